/*
 * Robolectric tests that walk the contacts, recent-call and search screens over data put into
 * PhoneProvider before each test. A test starts a screen and taps a list row with tap. The follow
 * helper then reads the Intent that screen started, checks its target class, and builds that
 * activity from the same Intent, so extras pass along as they would on a device. Dial intents are
 * read the same way, from the shadow of the call screen.
 */
package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.PhoneProvider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() {
        // The provider must be registered before the inserts below, because until then the content
        // resolver has nothing to answer these URIs.
        PhoneProvider.register();
        insert(Phone.CONTENT_URI, Phone.DISPLAY_NAME, "Asha Verma", Phone.NUMBER, "9820011223");
        insert(Phone.CONTENT_URI, Phone.DISPLAY_NAME, "Rahul Mehta", Phone.NUMBER, "9811144556");
        // Calls are inserted with dates 1000, 3000, 2000 so that list order by date differs from
        // insertion order.
        insert(Calls.CONTENT_URI, Calls.NUMBER, "111", Calls.DATE, "1000");
        insert(Calls.CONTENT_URI, Calls.NUMBER, "333", Calls.DATE, "3000");
        insert(Calls.CONTENT_URI, Calls.NUMBER, "222", Calls.DATE, "2000");
    }

    private void insert(Uri uri, String column1, String value1, String column2, String value2) {
        ContentValues values = new ContentValues();
        values.put(column1, value1);
        values.put(column2, value2);
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    private void tap(ListView list, int position) {
        // performItemClick needs a row view, so one is built from the adapter; the listener then
        // gets the same position and id a real tap would pass.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** Starts the screen that activity opened last. */
    private <T extends Activity> T follow(Activity activity, Class<T> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails early, naming both classes, if the screen opened some other activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void tappedContactOpensCallScreenThatCallsItsTrimmedNumber() {
        Photo_All_ContactsActivity contacts = Robolectric.setupActivity(Photo_All_ContactsActivity.class);
        assertEquals(2, contacts.getListView().getCount());
        tap(contacts.getListView(), 1);
        Photo_Contact_CallActivity call = follow(contacts, Photo_Contact_CallActivity.class);
        assertEquals("9811144556", call.numberText.getText().toString());
        // Spaces are added around the number so the tel: URI checked below proves the call button
        // trims the text before dialing.
        call.numberText.setText(" 9811144556 ");
        call.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:9811144556", dial.getDataString());
    }

    @Test
    public void secondRecentCallOpensCallScreenWithItsNumber() {
        Photo_Recent_CallActivity recent = Robolectric.setupActivity(Photo_Recent_CallActivity.class);
        // Position 1 holds 222 whether dates are sorted up (111, 222, 333) or down (333, 222,
        // 111), but 333 in insertion order, so this checks the list is sorted by date.
        tap(recent.getListView(), 1);
        assertEquals(1, Photo_Recent_CallActivity.selectedPosition);
        assertEquals("222", follow(recent, Photo_CallActivity.class).numberText.getText().toString());
    }

    @Test
    public void searchFindsContactsByPartOfTheirNumber() {
        Photo_Search_CallActivity search = Robolectric.setupActivity(Photo_Search_CallActivity.class);
        // 11144 occurs only in Rahul Mehta's number 9811144556, so a substring match yields
        // exactly one contact.
        search.searchInput.setText("11144");
        search.findViewById(R.id.btn_search).performClick();
        TextView result = search.findViewById(R.id.tv_result);
        assertEquals("Rahul Mehta", result.getText().toString());
        // 4455 does occur in 9811144556, but with the trailing x it does not, so a hit needs the
        // whole query to match and this must show no_match.
        search.searchInput.setText("4455x");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(search.getString(R.string.no_match), result.getText().toString());
    }
}
