package com.lordatro.true_.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Photo_Recent_CallActivity from onAdClosed() and then calls reloadAd(). A failed load does
 * nothing here.
 */
class RecentCallAdListener extends AdListener {
    final Photo_HomeActivity activity;

    RecentCallAdListener(Photo_HomeActivity activity) {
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
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_Recent_CallActivity.class));
        this.activity.reloadAd();
    }
}
