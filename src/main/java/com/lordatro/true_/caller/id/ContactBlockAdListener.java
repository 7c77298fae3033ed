package com.lordatro.true_.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Photo_Contact_BlockActivity from onAdClosed() and then calls reloadAd(). A failed load does
 * nothing here.
 */
class ContactBlockAdListener extends AdListener {
    final Photo_HomeActivity activity;

    ContactBlockAdListener(Photo_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Photo_Contact_BlockActivity.class));
        this.activity.reloadAd();
    }
}
