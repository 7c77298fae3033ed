/*
 * Settings button handler on the home screen; it picks the screen to open from
 * Photo_SplashActivity.appVersion and swallows any exception.
 */
package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.view.View;

class HomeSettingClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeSettingClickListener(Photo_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Below 3.2, a loaded settingInterstitial is shown; if none is loaded,
            // Photo_SettingActivity opens at once. At 3.2 or above, PreferenceClass opens with no
            // ad.
            if (Photo_SplashActivity.appVersion < 3.2D) {
                if (this.activity.settingInterstitial.isLoaded()) {
                    this.activity.settingInterstitial.show();
                } else {
                    this.activity.startActivity(new Intent(this.activity, Photo_SettingActivity.class));
                }
            } else {
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), PreferenceClass.class));
            }
        } catch (Exception e) {
        }
    }
}
