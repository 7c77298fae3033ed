package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Exceptions are swallowed.
 */
class RecentCallItemClickListener
        implements AdapterView.OnItemClickListener
{
    final Photo_Recent_CallActivity activity;

    RecentCallItemClickListener(Photo_Recent_CallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id){
        try {
            // Position and click count are stored in statics before either path runs. When
            // callInterstitial.isLoaded() is true, show() is called instead of opening
            // Photo_CallActivity.
            Photo_Recent_CallActivity.selectedPosition = position;
            Photo_Recent_CallActivity.clickCount += 1;
            if (this.activity.callInterstitial.isLoaded()) {
                this.activity.callInterstitial.show();
            } else {
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_CallActivity.class));
            }
        } catch (Exception e) {
        }
    }
}
