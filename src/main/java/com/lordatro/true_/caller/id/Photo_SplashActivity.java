/*
 * Stores the parsed versionName in the static appVersion for the settings screens, then starts the
 * home screen and finishes, so Back does not return here.
 */
package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. Reads the app's version from the manifest's versionName and opens the home screen.
 */
public class Photo_SplashActivity extends Activity {
    static double appVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A versionName that is not a single decimal number, such as "1.2.3", throws and is
            // swallowed, leaving appVersion at its previous value, 0.0 on first start.
            appVersion = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
        startActivity(new Intent(this, Photo_HomeActivity.class));
        finish();
    }
}
