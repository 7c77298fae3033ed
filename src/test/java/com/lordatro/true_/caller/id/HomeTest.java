/*
 * Robolectric tests of the launcher and home screen against contacts inserted through the content
 * resolver after PhoneProvider.register: the random contacts shown, the screen each button opens,
 * and the permission flow. A permission request shows up as a started intent; answer checks which
 * permission it asks for and feeds back a result that reaches onRequestPermissionsResult. The
 * assertions rely on no interstitial being loaded, so every open starts its screen directly, and
 * opened reads the class of the next started intent.
 */
package com.lordatro.true_.caller.id;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;
import java.util.Set;

import phone.PhoneProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Extra keys under which the request-permissions intent carries the asked names and, in the
     * reply, the results.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    @Before
    public void setUp() {
        PhoneProvider.register();
        // AsyncTask work then runs inline on the calling thread instead of on a background
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensHomeWithManifestVersion() {
        Activity splash = Robolectric.setupActivity(Photo_SplashActivity.class);
        assertEquals(Photo_HomeActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
        // The test build's versionName parses to 1.0.
        assertEquals(1.0, Photo_SplashActivity.appVersion, 0);
    }

    private Set<String> shownContacts(int count) {
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            values.put(Phone.DISPLAY_NAME, "Contact " + i);
            values.put(Phone.NUMBER, "98200" + i);
            RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, values);
        }
        grant(CONTACTS);
        Photo_HomeActivity home = Robolectric.setupActivity(Photo_HomeActivity.class);
        // Idling the main looper runs any work posted back to it before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.list_contacts);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ContactItem item = (ContactItem) list.getAdapter().getItem(i);
            names.add(item.getName());
        }
        // Equal sizes show that no contact appears twice.
        assertEquals(list.getAdapter().getCount(), names.size());
        return names;
    }

    @Test
    public void showsUpToThreeDistinctRandomContacts() {
        // Five contacts yield exactly three shown, all distinct.
        assertEquals(3, shownContacts(5).size());
    }

    @Test
    public void showsBothOfTwoContacts() {
        // With fewer than three contacts, every one is shown.
        assertEquals(Set.of("Contact 0", "Contact 1"), shownContacts(2));
    }

    @Test
    public void eachButtonOpensItsScreen() {
        grant(CONTACTS, Manifest.permission.READ_CALL_LOG, STORAGE);
        Photo_HomeActivity home = Robolectric.setupActivity(Photo_HomeActivity.class);
        int[] buttons = {R.id.btn_contacts, R.id.btn_isd, R.id.btn_std, R.id.btn_setting, R.id.btn_recent, R.id.btn_block, R.id.btn_search};
        Class[] screens = {Photo_All_ContactsActivity.class, Photo_ISDCodeActivity.class, Photo_STDCodeActivity.class,
                Photo_SettingActivity.class, Photo_Recent_CallActivity.class, Photo_Contact_BlockActivity.class, Photo_Search_CallActivity.class};
        // appVersion is static: at 1.0 the settings button opens Photo_SettingActivity, and at 3.2
        // it opens PreferenceClass, as the check after the loop shows.
        Photo_SplashActivity.appVersion = 1.0;
        for (int i = 0; i < buttons.length; i++) {
            // All three permissions were granted, so no click waits on a request and each starts
            // its screen at once.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), opened(home));
        }
        Photo_SplashActivity.appVersion = 3.2;
        home.findViewById(R.id.btn_setting).performClick();
        assertEquals(PreferenceClass.class.getName(), opened(home));
    }

    /** Answers the permission request that the activity has just made, which must be for permission. */
    private void answer(Photo_HomeActivity home, String permission, int result) {
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(permission, request.getStringArrayExtra(NAMES)[0]);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, new String[]{permission}).putExtra(RESULTS, new int[]{result}));
    }

    private void askAndAnswer(Photo_HomeActivity home, int button, String permission, int result) {
        home.findViewById(button).performClick();
        answer(home, permission, result);
    }

    @Test
    public void grantedPermissionRunsTheAction() {
        grant(CONTACTS);
        Photo_HomeActivity home = Robolectric.setupActivity(Photo_HomeActivity.class);
        // Only contacts is granted, so recent and both storage buttons first ask, and a grant
        // through answer opens the screen. Block and search make the same storage request and
        // differ only by storageClicked.
        askAndAnswer(home, R.id.btn_recent, Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
        assertEquals(Photo_Recent_CallActivity.class.getName(), opened(home));
        askAndAnswer(home, R.id.btn_block, STORAGE, PackageManager.PERMISSION_GRANTED);
        assertEquals(Photo_Contact_BlockActivity.class.getName(), opened(home));
        askAndAnswer(home, R.id.btn_search, STORAGE, PackageManager.PERMISSION_GRANTED);
        assertEquals(Photo_Search_CallActivity.class.getName(), opened(home));
    }

    /** Presses the latest dialog's positive button, which asks for permission again, and denies it. */
    private void confirmDialog(Photo_HomeActivity home, String permission) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's work finish before the request intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        answer(home, permission, PackageManager.PERMISSION_DENIED);
    }

    @Test
    public void deniedPermissionShowsDialogThatAsksAgain() {
        Photo_HomeActivity home = Robolectric.setupActivity(Photo_HomeActivity.class);
        // With no contacts grant, onCreate showed the rationale; its OK asks, the denial brings
        // the denied dialog, and that dialog's OK asks again.
        confirmDialog(home, CONTACTS);
        confirmDialog(home, CONTACTS);
        // A storage denial shows its dialog; OK asks again and the second denial leaves a new
        // dialog showing.
        askAndAnswer(home, R.id.btn_block, STORAGE, PackageManager.PERMISSION_DENIED);
        confirmDialog(home, STORAGE);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A final grant opens the contacts screen directly from onRequestPermissionsResult.
        askAndAnswer(home, R.id.btn_contacts, CONTACTS, PackageManager.PERMISSION_GRANTED);
        assertEquals(Photo_All_ContactsActivity.class.getName(), opened(home));
    }
}
