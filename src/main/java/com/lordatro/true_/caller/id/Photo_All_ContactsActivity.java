/*
 * Lists every phone-number row of the contacts provider, sorted by display name, through a
 * SimpleCursorAdapter on the two-line list layout. A tap reads the tapped row's number and passes
 * it to Photo_Contact_CallActivity under EXTRA_NUMBER.
 */
package com.lordatro.true_.caller.id;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Every contact of the phone, name and number. A tap opens the call screen with that number.
 */
public class Photo_All_ContactsActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phone._ID is queried though not shown because the cursor adapter requires an _id column;
        // a contact with several numbers gives several rows.
        Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        // getItem returns the adapter's cursor moved to the tapped row; index 2 is Phone.NUMBER in
        // the projection above.
        Cursor cursor = (Cursor) getListAdapter().getItem(position);
        startActivity(new Intent(this, Photo_Contact_CallActivity.class)
                .putExtra(Photo_Contact_CallActivity.EXTRA_NUMBER, cursor.getString(2)));
    }
}
