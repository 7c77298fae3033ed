/*
 * Runs the country code lookup on click. It hides the result panel, queries a new DatabaseHelper
 * with the trimmed country text, and then either fills the country and code labels or marks the
 * input with an error. Any exception ends the click without a message.
 */
package com.lordatro.true_.caller.id;

import android.view.View;

import java.util.Iterator;

class CountryLookupClickListener
        implements View.OnClickListener
{
    final CountryLookupFragment fragment;

    CountryLookupClickListener(CountryLookupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // It is shown again only on a match.
            this.fragment.resultLayout.setVisibility(View.GONE);
            // selectedIndex cycles through 0 to 3 on each click; from its starting value of 3, the
            // clicks give 0, 1, 2, 3, 0 and so on.
            this.fragment.selectedIndex += 1;
            if (this.fragment.selectedIndex == 4) {
                this.fragment.selectedIndex = 0;
            }
            String name = this.fragment.countryInput.getText().toString().trim();

            this.fragment.dbHelper = new DatabaseHelper(this.fragment.context);
            this.fragment.countryResults = this.fragment.dbHelper.getCountryCodes(name);
            if (this.fragment.countryResults.size() > 0) {
                Iterator iterator = this.fragment.countryResults.iterator();
                while (iterator.hasNext()) {
                    // Each match overwrites the same labels, so the last entry in the list is the
                    // one that stays shown.
                    CodeEntry entry = (CodeEntry)iterator.next();
                    this.fragment.countryLabel.setText(name);
                    // The code is shown as plain digits, without the leading zero the city screen
                    // adds.
                    this.fragment.isdCodeLabel.setText(String.valueOf(entry.code));
                    this.fragment.resultLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.showError(true, "Invalid Country name.");
            }
        } catch (Exception e) {
        }
    }
}
