/*
 * Adds CountryLookupFragment as the whole content on first creation only; after recreation the
 * fragment manager restores the earlier one, and adding again would stack a second copy.
 */
package com.lordatro.true_.caller.id;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts CountryLookupFragment.
 */
public class Photo_ISDCodeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CountryLookupFragment()).commit();
        }
    }
}
