/*
 * On each press of the search button, matches the trimmed input against the phone numbers of all
 * contacts and shows the names found, sorted by display name, one per line in a text view, or the
 * no_match text when none match.
 */
package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Finds the contacts whose number holds the typed text and lists their names.
 */
public class Photo_Search_CallActivity extends Activity implements View.OnClickListener {
    EditText searchInput;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_call);
        searchInput = findViewById(R.id.et_search);
        resultText = findViewById(R.id.tv_result);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String typed = searchInput.getText().toString().trim();
        StringBuilder names = new StringBuilder();
        // The input sits inside a LIKE pattern, so its own % and _ act as wildcards and empty
        // input becomes "%%", matching every number. A name appears once per matching number:
        // "982" finds both 98200 and 98201.
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME},
                Phone.NUMBER + " LIKE ?", new String[]{"%" + typed + "%"}, Phone.DISPLAY_NAME)) {
            while (cursor.moveToNext()) {
                // The newline goes before every name but the first, so the text has no trailing
                // line break.
                names.append(names.length() > 0 ? "\n" : "").append(cursor.getString(0));
            }
        }
        if (names.length() > 0) {
            resultText.setText(names);
        } else {
            resultText.setText(R.string.no_match);
        }
    }
}
