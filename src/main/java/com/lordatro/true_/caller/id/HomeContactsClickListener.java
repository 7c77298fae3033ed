/*
 * Contacts button handler on the home screen. Below Android 6.0 it calls handleContactsClick at
 * once; from 6.0 on it calls it only when checkContactsPermission returns true.
 */
package com.lordatro.true_.caller.id;

import android.os.Build;
import android.view.View;

class HomeContactsClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeContactsClickListener(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            this.activity.handleContactsClick();
        else if (this.activity.checkContactsPermission())
            this.activity.handleContactsClick();
    }
}
