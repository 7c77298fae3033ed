package com.lordatro.true_.caller.id;

import android.content.DialogInterface;

/**
 * Dialog button listener. Only BUTTON_POSITIVE runs the contacts permission check, and its result
 * is ignored.
 */
class HomeContactsDialogListener
        implements DialogInterface.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeContactsDialogListener(Photo_HomeActivity paramPhoto_HomeActivity)
    {
        this.activity = paramPhoto_HomeActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        switch (paramInt)
        {
            default:
                return;
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkContactsPermission();
        }
    }
}
