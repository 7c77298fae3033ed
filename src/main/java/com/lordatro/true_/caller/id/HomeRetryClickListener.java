package com.lordatro.true_.caller.id;

import android.os.Build;
import android.view.View;

/**
 * Shares the storage check with the storage button, but sets storageClicked to false first so the
 * two paths differ. Exceptions are swallowed.
 */
class HomeRetryClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeRetryClickListener(Photo_HomeActivity paramPhoto_HomeActivity) {
        this.activity = paramPhoto_HomeActivity;
    }

    @Override
    public void onClick(View paramView) {
        try {
            this.activity.storageClicked = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                this.activity.handleRetryClick();
            else if (this.activity.checkStoragePermission())
                this.activity.handleRetryClick();
        } catch (Exception localException) {
        }
    }
}
