/*
 * Permission button handler on the home screen. Before Android 6.0 it runs handlePermissionClick
 * at once; from 6.0 on it runs it only if checkRequiredPermission returns true, and otherwise the
 * click does nothing here.
 */
package com.lordatro.true_.caller.id;

import android.os.Build;
import android.view.View;

class HomePermissionClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomePermissionClickListener(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.handlePermissionClick();
        } else if (this.activity.checkRequiredPermission())
            this.activity.handlePermissionClick();
    }
}
