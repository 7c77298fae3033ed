package com.lordatro.true_.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Photo_STDCodeActivity from onAdClosed() and then calls reloadAd(). A failed load does
 * nothing here.
 */
class STDCodeAdListener extends AdListener {
    final Photo_HomeActivity activity;

    STDCodeAdListener(Photo_HomeActivity activity) {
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
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_STDCodeActivity.class));
        this.activity.reloadAd();
    }
}
