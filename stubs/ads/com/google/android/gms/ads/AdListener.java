// Stand-in for the ad service's listener (no ad SDK is served in a form this build can use).
package com.google.android.gms.ads;

/**
 * Callbacks of an interstitial: a() when it has loaded, c() when it is closed, onAdFailedToLoad
 * when none could be had.
 */
public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int paramInt) {
    }
}
