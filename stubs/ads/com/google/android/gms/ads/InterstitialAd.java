// Stand-in for the ad service's full-screen ad. No ad is served here: every load fails.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** Error code of a load that found no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener = new AdListener() {
    };

    public InterstitialAd(Context paramContext) {
    }

    public void setAdListener(AdListener paramAdListener) {
        this.listener = paramAdListener;
    }

    public void loadAd() {
        this.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean d() {
        return false;
    }

    /** Shows the ad; with none to show, it is closed at once. */
    public void g() {
        this.listener.c();
    }
}
