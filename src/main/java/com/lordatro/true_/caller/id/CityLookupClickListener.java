/*
 * Runs the city code lookup on click. It hides the result panel, queries a new DatabaseHelper with
 * the trimmed city text, and then either fills the fragment's labels or marks the input with an
 * error.
 */
package com.lordatro.true_.caller.id;

import android.view.View;

import java.util.Iterator;

class CityLookupClickListener
        implements View.OnClickListener
{
    final CityLookupFragment fragment;

    CityLookupClickListener(CityLookupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
        // The panel becomes visible again only when a match is found.
        this.fragment.resultLayout.setVisibility(View.GONE);
        String name = this.fragment.cityInput.getText().toString().trim();

        // Every click replaces the fragment's dbHelper with a fresh helper.
        this.fragment.dbHelper = new DatabaseHelper(this.fragment.context);

        this.fragment.cityList = this.fragment.dbHelper.getCityCodes(name);
        if (this.fragment.cityList.size() > 0) {
            Iterator iterator = this.fragment.cityList.iterator();
            while (iterator.hasNext()) {
                // Each matching entry overwrites the same labels, so the last entry in the list is
                // the one left on screen.
                CodeEntry entry = (CodeEntry)iterator.next();
                this.fragment.cityLabel.setText(name);
                // The int code is prefixed with a zero as text, e.g. code 22 is shown as "022".
                this.fragment.stdCodeLabel.setText("0" + entry.code);
                this.fragment.resultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.fragment.showError(true, "Invalid City name.");
        }
    }
}
