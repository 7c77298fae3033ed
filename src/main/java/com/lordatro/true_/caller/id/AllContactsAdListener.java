package com.lordatro.true_.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Photo_All_ContactsActivity from onAdClosed() and then calls reloadAd(). A failed load does
 * nothing here.
 */
class AllContactsAdListener extends AdListener {
    final Photo_HomeActivity activity;

    AllContactsAdListener(Photo_HomeActivity activity) {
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
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_All_ContactsActivity.class));
        this.activity.reloadAd();
    }
}
