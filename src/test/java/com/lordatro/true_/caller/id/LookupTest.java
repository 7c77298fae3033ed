/*
 * Robolectric tests of the country and city code lookup screens. Each test gets a new
 * Photo_ISDCodeActivity or Photo_STDCodeActivity and takes the fragment at android.R.id.content.
 * It then types into that fragment's AutoCompleteTextView and clicks search through the shared
 * search helper. Because the helper returns null when the result layout is hidden, one assertion
 * checks both whether a result shows and what it says. Since every call to country() or city()
 * builds a new activity, no screen state carries from one test to the next.
 */
package com.lordatro.true_.caller.id;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    private CountryLookupFragment country() {
        FragmentActivity activity = Robolectric.setupActivity(Photo_ISDCodeActivity.class);
        // The cast assumes the activity puts its lookup fragment straight into the content root;
        // if not, findFragmentById gives null and the test fails at the first field access.
        return (CountryLookupFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private CityLookupFragment city() {
        FragmentActivity activity = Robolectric.setupActivity(Photo_STDCodeActivity.class);
        return (CityLookupFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Types the text, presses search and returns "label code", or null when the result stays hidden. */
    private String search(AutoCompleteTextView input, Button button, View result, TextView label, TextView code, String text) {
        input.setText(text);
        button.performClick();
        return result.getVisibility() == View.VISIBLE ? label.getText() + " " + code.getText() : null;
    }

    private String searchCountry(CountryLookupFragment f, String text) {
        return search(f.countryInput, f.searchButton, f.resultLayout, f.countryLabel, f.isdCodeLabel, text);
    }

    private String searchCity(CityLookupFragment f, String text) {
        return search(f.cityInput, f.searchButton, f.resultLayout, f.cityLabel, f.stdCodeLabel, text);
    }

    @Test
    public void knownNamesShowTheirCodes() {
        CountryLookupFragment country = country();
        assertEquals("India 91", searchCountry(country, "India"));
        // The input has spaces around it and is in lower case, yet "japan 81" is expected. So the
        // screen must trim the text, match it without regard to case, and show the trimmed text as
        // typed rather than the stored spelling.
        assertEquals("japan 81", searchCountry(country, " japan "));
        CityLookupFragment city = city();
        assertEquals("Mumbai 022", searchCity(city, "Mumbai"));
        assertEquals("Delhi 011", searchCity(city, "Delhi"));
    }

    @Test
    public void unknownNameMarksTheInputAndHidesTheResult() {
        CountryLookupFragment country = country();
        // A good search first makes the result visible, so the null that follows proves an unknown
        // name hides it again rather than never showing it.
        searchCountry(country, "India");
        assertNull(searchCountry(country, "Atlantis"));
        assertEquals("Invalid Country name.", country.countryInput.getError().toString());
        CityLookupFragment city = city();
        assertNull(searchCity(city, "Atlantis"));
        assertEquals("Invalid City name.", city.cityInput.getError().toString());
    }

    private List<Object> suggestions(AutoCompleteTextView input) {
        ListAdapter adapter = input.getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void suggestionsHoldTheNamesFromTheData() {
        List<Object> countries = suggestions(country().countryInput);
        // The size checks only require the full data set to be loaded, not an exact count, so
        // adding entries to the data keeps this passing.
        assertTrue(countries.contains("India") && countries.contains("Japan") && countries.size() > 200);
        List<Object> cities = suggestions(city().cityInput);
        assertTrue(cities.contains("Mumbai") && cities.contains("Bhopal") && cities.size() > 100);
    }
}
