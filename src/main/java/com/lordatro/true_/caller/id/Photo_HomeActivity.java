/*
 * Builds the home screen and routes each of its seven buttons, through click listeners, permission
 * checks and interstitial ads, to a screen. A gated action calls checkPermission; if the
 * permission is missing, it is requested and the answer arrives later in
 * onRequestPermissionsResult, which matches the request code to open the screen or show a dialog
 * whose OK asks again. Each button has its own interstitial, created and loaded in onCreate; open
 * shows a loaded one and otherwise starts the screen. On every resume with contacts allowed,
 * RandomContactsTask draws the contact list again.
 */
package com.lordatro.true_.caller.id;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Home screen: seven buttons, each opening a screen once its permission is granted and unless an
 * interstitial shows first, and up to three of the phone's contacts picked at random.
 */
public class Photo_HomeActivity extends Activity {
    /**
     * Each code ties a request to its branch in onRequestPermissionsResult, so the three must stay
     * distinct.
     */
    static final int CONTACTS_REQUEST = 1;
    static final int CALL_LOG_REQUEST = 2;
    static final int STORAGE_REQUEST = 3;

    ContactViewHolder viewHolder;
    ImageLoader imageLoader;
    /** True when the storage check was started by the block list button, false by search. */
    boolean storageClicked;
    InterstitialAd contactsInterstitial;
    InterstitialAd isdInterstitial;
    InterstitialAd stdInterstitial;
    InterstitialAd settingInterstitial;
    InterstitialAd recentInterstitial;
    InterstitialAd blockInterstitial;
    InterstitialAd searchInterstitial;
    ArrayList randomContacts = new ArrayList();
    ArrayList pickedIndexes = new ArrayList();
    ArrayList allContacts = new ArrayList();
    Handler handler;
    ListView contactList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is one instance for the whole process, so only the first home screen
        // configures it; the default options draw contact_photo for a null photo URI or a failed
        // load.
        if (!imageLoader.isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.contact_photo)
                    .showImageOnFail(R.drawable.contact_photo).build();
            imageLoader.init(new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(options).build());
        }
        handler = new HomeHandler(this);
        contactList = findViewById(R.id.list_contacts);
        findViewById(R.id.btn_contacts).setOnClickListener(new HomeContactsClickListener(this));
        findViewById(R.id.btn_isd).setOnClickListener(new HomeISDCodeClickListener(this));
        findViewById(R.id.btn_std).setOnClickListener(new HomeSTDCodeClickListener(this));
        findViewById(R.id.btn_setting).setOnClickListener(new HomeSettingClickListener(this));
        findViewById(R.id.btn_recent).setOnClickListener(new HomePermissionClickListener(this));
        findViewById(R.id.btn_block).setOnClickListener(new HomeStorageClickListener(this));
        findViewById(R.id.btn_search).setOnClickListener(new HomeRetryClickListener(this));

        // Every interstitial must exist before reloadAd, which loads all seven.
        contactsInterstitial = newInterstitial(this, new AllContactsAdListener(this));
        isdInterstitial = newInterstitial(this, new ISDCodeAdListener(this));
        stdInterstitial = newInterstitial(this, new STDCodeAdListener(this));
        settingInterstitial = newInterstitial(this, new SettingAdListener(this));
        recentInterstitial = newInterstitial(this, new RecentCallAdListener(this));
        blockInterstitial = newInterstitial(this, new ContactBlockAdListener(this));
        searchInterstitial = newInterstitial(this, new SearchCallAdListener(this));
        reloadAd();

        // Without READ_CONTACTS the rationale dialog appears at once; its OK asks for the
        // permission and Cancel only closes it.
        if (!granted(Manifest.permission.READ_CONTACTS)) {
            showPermissionDialog(R.string.contacts_rationale, new HomeContactsConfirmDialogListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume rather than once, so the random list is drawn anew whenever the
        // screen returns and appears once the permission has been granted.
        if (granted(Manifest.permission.READ_CONTACTS)) {
            new RandomContactsTask(this).execute();
        }
    }

    /** An interstitial of the app's ad unit that reports to the listener. */
    static InterstitialAd newInterstitial(Context context, AdListener listener) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(listener);
        return interstitialAd;
    }

    void reloadAd() {
        // One request object serves all seven loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        contactsInterstitial.loadAd(adRequest);
        isdInterstitial.loadAd(adRequest);
        stdInterstitial.loadAd(adRequest);
        settingInterstitial.loadAd(adRequest);
        recentInterstitial.loadAd(adRequest);
        blockInterstitial.loadAd(adRequest);
        searchInterstitial.loadAd(adRequest);
    }

    /** Reads every contact's name and photo URI into allContacts. */
    void loadContacts() {
        // Rows come from Phone.CONTENT_URI, one per phone number, so a contact with two numbers
        // appears twice.
        ArrayList list = new ArrayList();
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.PHOTO_URI}, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(new ContactItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        // The field is swapped for the new list, not appended to, so repeated loads never
        // duplicate entries.
        allContacts = list;
    }

    void readListContact(ArrayList contacts) {
        contactList.setAdapter(new ContactArrayAdapter(this, this, R.layout.contact_row, contacts));
    }

    private boolean granted(String permission) {
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the permission is granted; else it is asked for under requestCode. */
    private boolean checkPermission(String permission, int requestCode) {
        if (granted(permission)) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult with this requestCode; false
        // tells the caller not to go on now.
        requestPermissions(new String[]{permission}, requestCode);
        return false;
    }

    /**
     * The dialog listeners drop this return value and rely on onRequestPermissionsResult to open
     * the screen after a grant.
     */
    boolean checkContactsPermission() {
        return checkPermission(Manifest.permission.READ_CONTACTS, CONTACTS_REQUEST);
    }

    boolean checkRequiredPermission() {
        return checkPermission(Manifest.permission.READ_CALL_LOG, CALL_LOG_REQUEST);
    }

    boolean checkStoragePermission() {
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_REQUEST);
    }

    private void open(InterstitialAd interstitialAd, Class screen) {
        // While an ad is loaded it is shown and this method starts no screen; otherwise the screen
        // opens straight away.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(getApplicationContext(), screen));
        }
    }

    void handleContactsClick() {
        open(contactsInterstitial, Photo_All_ContactsActivity.class);
    }

    void handlePermissionClick() {
        open(recentInterstitial, Photo_Recent_CallActivity.class);
    }

    void handleStorageClick() {
        open(blockInterstitial, Photo_Contact_BlockActivity.class);
    }

    void handleRetryClick() {
        open(searchInterstitial, Photo_Search_CallActivity.class);
    }

    private void showPermissionDialog(int message, DialogInterface.OnClickListener positiveListener) {
        // The negative button has no listener, so Cancel only closes the dialog and no permission
        // is asked.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as a denial.
        boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A contacts grant opens the contacts screen at once; a denial shows a dialog whose OK
        // asks again, repeating until granted or cancelled.
        if (requestCode == CONTACTS_REQUEST) {
            if (isGranted) {
                handleContactsClick();
            } else {
                showPermissionDialog(R.string.contacts_denied, new HomeContactsDialogListener(this));
            }
        } else if (requestCode == CALL_LOG_REQUEST) {
            // A denied call log request shows nothing.
            if (isGranted) {
                handlePermissionClick();
            }
        } else if (requestCode == STORAGE_REQUEST) {
            // Storage serves two buttons and storageClicked picks the screen: true opens the block
            // list, false the search. A denial leaves the flag as it is, so a grant after the
            // follow-up dialog still opens the screen of the button that first asked.
            if (!isGranted) {
                showPermissionDialog(R.string.storage_denied, new HomeStorageDialogListener(this));
            } else if (storageClicked) {
                handleStorageClick();
            } else {
                handleRetryClick();
            }
        }
    }
}
