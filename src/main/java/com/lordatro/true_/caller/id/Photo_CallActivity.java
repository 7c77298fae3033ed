/*
 * Reuses the call screen and fills its number from the call log, rerunning queryCalls so the row
 * order matches the list the stored position came from. If that position no longer exists, the
 * field keeps what the parent set.
 */
package com.lordatro.true_.caller.id;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Call screen holding the number of the recent call at Photo_Recent_CallActivity.selectedPosition.
 */
public class Photo_CallActivity extends Photo_Contact_CallActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (Cursor cursor = Photo_Recent_CallActivity.queryCalls(this)) {
            if (cursor.moveToPosition(Photo_Recent_CallActivity.selectedPosition)) {
                numberText.setText(cursor.getString(1));
            }
        }
    }
}
