/*
 * Adds CityLookupFragment as the whole content on first creation only; after recreation the
 * fragment manager restores the earlier one, and adding again would stack a second copy.
 */
package com.lordatro.true_.caller.id;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts CityLookupFragment.
 */
public class Photo_STDCodeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CityLookupFragment()).commit();
        }
    }
}
