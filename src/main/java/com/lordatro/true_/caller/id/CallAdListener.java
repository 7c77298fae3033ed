package com.lordatro.true_.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Photo_CallActivity from onAdClosed(). Unlike the home listeners it does not call
 * reloadAd(). A failed load is ignored.
 */
class CallAdListener extends AdListener {
    final Photo_Recent_CallActivity activity;

    CallAdListener(Photo_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_CallActivity.class));
    }
}
