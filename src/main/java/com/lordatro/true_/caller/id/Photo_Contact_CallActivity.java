/*
 * Call screen shared by the contacts list and, through the subclass Photo_CallActivity, the call
 * log. Callers pass a number under EXTRA_NUMBER; subclasses may overwrite numberText only after
 * super.onCreate has bound it.
 */
package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * A number field, filled with the "number" handed in if any, and a button that calls it.
 */
public class Photo_Contact_CallActivity extends Activity {
    static final String EXTRA_NUMBER = "number";
    EditText numberText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_call);
        numberText = findViewById(R.id.number_text);
        String number = getIntent().getStringExtra(EXTRA_NUMBER);
        if (number != null) {
            numberText.setText(number);
        }
        findViewById(R.id.btn_call).setOnClickListener(new CallClickListener(this));
    }
}
