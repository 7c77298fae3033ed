/*
 * Retry button handler on the home screen. It clears storageClicked, then calls handleRetryClick
 * directly below Android 6.0, or from 6.0 on after checkStoragePermission returns true.
 */
package com.lordatro.true_.caller.id;

import android.os.Build;
import android.view.View;

class HomeRetryClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeRetryClickListener(Photo_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The storage button sets this flag to true and this button sets it to false, so it
            // records which of the two last went through checkStoragePermission.
            this.activity.storageClicked = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                this.activity.handleRetryClick();
            else if (this.activity.checkStoragePermission())
                this.activity.handleRetryClick();
        } catch (Exception e) {
        }
    }
}
