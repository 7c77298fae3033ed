/*
 * Fragment screen for finding a city's code. It inflates city_lookup, loads the names from
 * DatabaseHelper.getCityNames() into an autocomplete field, and hands the search button to
 * CityLookupClickListener. That listener reads and writes this fragment's package-level fields
 * directly (cityInput, resultLayout, the two labels, dbHelper, cityList, context), so they must
 * keep their names and types. showError is how the listener flags a name with no match.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityLookupFragment extends Fragment {
    /**
     * Holds the latest search result; CityLookupClickListener sets it, this class does not.
     */
    List cityList;
    RelativeLayout resultLayout;
    TextView cityLabel;
    TextView stdCodeLabel;
    Button searchButton;
    AutoCompleteTextView cityInput;
    private static final String CITY_KEY = "cityval";
    private static final String ISD_CODE_KEY = "isdcodeval";
    DatabaseHelper dbHelper;
    String[] cities;
    /**
     * The application context, set in onCreateView; the click listener uses it to build its own
     * DatabaseHelper.
     */
    public Context context;
    int selectedIndex = 3;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity().getApplicationContext();
        View view = inflater.inflate(R.layout.city_lookup, container, false);
        // Exceptions from the view lookups are swallowed, but the lines below assume every one of
        // these fields was set.
        try {
            searchButton = view.findViewById(R.id.btn_city_search);
            resultLayout = view.findViewById(R.id.result_layout);
            cityLabel = view.findViewById(R.id.tv_city_lbl);
            stdCodeLabel = view.findViewById(R.id.tv_isd_code);
            cityInput = view.findViewById(R.id.et_city_search);
        } catch (Exception e) {
        }
        // If the database read throws, a toast is shown and cities stays null.
        try {
            dbHelper = new DatabaseHelper(context);
            cities = dbHelper.getCityNames();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
        // Suggestions come from the names loaded above, each one drawn with the single_item
        // layout.
        cityInput.setAdapter(new ArrayAdapter(context, R.layout.single_item, cities));
        
        searchButton.setOnClickListener(new CityLookupClickListener(this));
        return view;
    }

    /**
     * Marks the city input with the message in red, spanning the whole text (0 to length). When
     * show is false nothing is set. Any exception is swallowed.
     */
    protected void showError(boolean show, String message) {
        try {
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(message);
            stringBuilder.setSpan(spanColor, 0, message.length(), 0);
            if (show) {
                // Only the error is set here; the input text itself is left untouched.
                cityInput.setError(stringBuilder);
            }
            return;
        } catch (Exception e) {
            return;
        }
    }
}
