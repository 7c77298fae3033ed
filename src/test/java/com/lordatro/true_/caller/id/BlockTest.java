/*
 * Robolectric tests of the block list screen that drive the real add dialog: add presses Add,
 * types into the fields the activity keeps, and presses Save or Cancel. They check that a valid
 * entry is stored and shows after the screen relaunches, that each invalid field gets its own
 * error while nothing is stored, and that Cancel stores nothing and starts no screen.
 */
package com.lordatro.true_.caller.id;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlockTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity already
     * created, started and resumed.
     */
    private Photo_Contact_BlockActivity block = Robolectric.setupActivity(Photo_Contact_BlockActivity.class);

    /** Opens the add dialog, fills it and presses the button; returns the dialog. */
    private Dialog add(String name, String number, int button) {
        block.findViewById(R.id.btn_add).performClick();
        // The activity keeps no reference to its dialog, so the latest shown dialog is taken from
        // the shadow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        block.nameInput.setText(name);
        block.numberInput.setText(number);
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private int blockedCount() {
        return block.blockDb.getBlockedContacts().getCount();
    }

    @Test
    public void savedContactShowsOnTheRelaunchedList() {
        // The number carries spaces at both ends; the expected row shows it trimmed, so saving
        // strips them.
        Dialog dialog = add("Spam Caller", " 1400123456 ", R.id.btn_save);
        assertFalse(dialog.isShowing());
        assertTrue(block.isFinishing());
        // Save finishes the screen and starts it again; building the activity from that intent is
        // what reloads the list from the database.
        Intent relaunch = shadowOf(block).getNextStartedActivity();
        block = Robolectric.buildActivity(Photo_Contact_BlockActivity.class, relaunch).setup().get();
        ListView list = block.findViewById(R.id.list_blocked);
        assertEquals(1, list.getCount());
        Cursor row = (Cursor) list.getItemAtPosition(0);
        assertEquals("Spam Caller 1400123456", row.getString(1) + " " + row.getString(2));
    }

    private void assertRefused(String name, String number, String nameError, String numberError) {
        Dialog dialog = add(name, number, R.id.btn_save);
        // getError returns a CharSequence or null, so it is turned into a String, or kept as null,
        // before comparing.
        assertEquals(nameError, block.nameInput.getError() == null ? null : block.nameInput.getError().toString());
        assertEquals(numberError, block.numberInput.getError() == null ? null : block.numberInput.getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, blockedCount());
    }

    @Test
    public void mistakesMarkTheirFieldAndSaveNothing() {
        assertRefused(" ", "1400123456", "Please enter name", null);
        assertRefused("Spam", "", null, "Please enter number");
        // Nine digits are refused; ten, as in the first test, are accepted. Each refusal leaves
        // the count at 0.
        assertRefused("Spam", "140012345", null, "Enter atleast 10 digits");
    }

    @Test
    public void cancelClosesWithoutSaving() {
        Dialog dialog = add("Spam Caller", "1400123456", R.id.btn_cancel);
        assertFalse(dialog.isShowing());
        assertEquals(0, blockedCount());
        assertNull(shadowOf(block).getNextStartedActivity());
    }
}
