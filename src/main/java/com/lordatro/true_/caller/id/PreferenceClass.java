/*
 * Loads the preferences XML and writes appVersion into the summary of the preference keyed
 * "version", so 1.0 shows as "1.0"; if that key is missing, findPreference returns null and
 * setSummary throws.
 */
package com.lordatro.true_.caller.id;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen of res/xml/preferences, whose version preference shows the app's version.
 */
public class PreferenceClass extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        findPreference("version").setSummary(String.valueOf(Photo_SplashActivity.appVersion));
    }
}
