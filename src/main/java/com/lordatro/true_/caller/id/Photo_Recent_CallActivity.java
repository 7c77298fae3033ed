/*
 * Lists the call log through a SimpleCursorAdapter, hands taps and long taps to listener classes,
 * and loads its own interstitial with CallAdListener. queryCalls is static so Photo_CallActivity
 * can rerun the same query and reach the same row by position.
 */
package com.lordatro.true_.caller.id;

import android.app.ListActivity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.widget.SimpleCursorAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The phone's call log, newest first: number and name. A tap opens Photo_CallActivity for that
 * call.
 */
public class Photo_Recent_CallActivity extends ListActivity {
    /**
     * Static fields outlive this activity and are shared with other classes; Photo_CallActivity
     * reads selectedPosition as a row index into queryCalls.
     */
    static int selectedPosition;
    static int clickCount;
    InterstitialAd callInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callInterstitial = Photo_HomeActivity.newInterstitial(this, new CallAdListener(this));
        callInterstitial.loadAd(new AdRequest.Builder().build());
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, queryCalls(this),
                new String[]{Calls.NUMBER, Calls.CACHED_NAME}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
        getListView().setOnItemClickListener(new RecentCallItemClickListener(this));
        getListView().setOnItemLongClickListener(new RecentCallLongClickListener(this));
    }

    /** Calls as the list shows them: _id, number, name, newest first. */
    static Cursor queryCalls(Context context) {
        // _ID is required by the cursor adapter, and NUMBER must stay at index 1 because
        // Photo_CallActivity reads that column.
        return context.getContentResolver().query(Calls.CONTENT_URI,
                new String[]{Calls._ID, Calls.NUMBER, Calls.CACHED_NAME}, null, null, Calls.DATE + " DESC");
    }
}
