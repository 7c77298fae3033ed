/*
 * Fragment screen for finding a country's code. It inflates country_lookup, loads names from
 * DatabaseHelper.getCountryNames() into an autocomplete field, and attaches
 * CountryLookupClickListener to the search button. The listener reads and writes this fragment's
 * package-level fields directly (countryInput, resultLayout, countryLabel, isdCodeLabel, dbHelper,
 * countryResults, context, selectedIndex), so they must keep their names and types. showError is
 * how the listener flags a name with no match.
 */
package com.lordatro.true_.caller.id;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryLookupFragment extends Fragment{
    ArrayList recentSearches = new ArrayList();
    String[] countryNames;
    String[] isdCodes;
    RelativeLayout resultLayout;
    List countryResults;
    TextView countryLabel;
    TextView isdCodeLabel;
    Button searchButton;
    AutoCompleteTextView countryInput;
    private static final String COUNTRY_KEY = "country";
    private static final String ISD_CODE_KEY = "isdcodeval";
    DatabaseHelper dbHelper;
    Context context;
    /**
     * The click listener advances this value and wraps it, so starting at 3 makes the first click
     * wrap it to 0.
     */
    int selectedIndex = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is stored so the click listener can build its own
        // DatabaseHelper.
        context = getActivity().getApplicationContext();

        View view = inflater.inflate(R.layout.country_lookup, container, false);

        try {
            searchButton = view.findViewById(R.id.btn_country_search);
            resultLayout = view.findViewById(R.id.result_layout);
            countryLabel = view.findViewById(R.id.tv_country_label);
            isdCodeLabel = view.findViewById(R.id.tv_isd_code_label);
            // In this layout the country input is found under the et_currency_search id.
            countryInput = view.findViewById(R.id.et_currency_search);
        } catch (Exception e) {

        }
        // Unlike the city screen, a failed database read here shows nothing and leaves
        // countryNames null.
        try {
            dbHelper = new DatabaseHelper(context);
            countryNames = dbHelper.getCountryNames();
        } catch (Exception e) {
        }
        // Suggestions use the single_item row layout over the names loaded above.
        countryInput.setAdapter(new ArrayAdapter(context, R.layout.single_item, countryNames));
        searchButton.setOnClickListener(new CountryLookupClickListener(this));
        return view;
    }

    /**
     * Marks the country input with the message in red over its whole length. When show is
     * false nothing is set. Exceptions are swallowed.
     */
    protected void showError(boolean show, String message) {
        try {
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(message);
            stringBuilder.setSpan(spanColor, 0, message.length(), 0);
            if (show) {
                countryInput.setError(stringBuilder);
            }
        } catch (Exception e) {
        }
    }

}
