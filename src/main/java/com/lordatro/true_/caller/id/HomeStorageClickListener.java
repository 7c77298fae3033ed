/*
 * Storage button handler on the home screen. It sets storageClicked to true, then calls
 * handleStorageClick directly below Android 6.0, or from 6.0 on only if checkStoragePermission
 * returns true.
 */
package com.lordatro.true_.caller.id;

import android.os.Build;
import android.view.View;

class HomeStorageClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeStorageClickListener(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        this.activity.storageClicked = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            this.activity.handleStorageClick();
        else if (this.activity.checkStoragePermission())
            this.activity.handleStorageClick();
    }
}
