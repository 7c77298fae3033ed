package com.lordatro.true_.caller.id;

/**
 * Settings screen opened below version 3.2.
 */
public class Photo_SettingActivity extends PreferenceClass {
}
