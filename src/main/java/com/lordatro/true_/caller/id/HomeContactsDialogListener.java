/*
 * Listener of the dialog Photo_HomeActivity shows after contacts are denied; pressing OK requests
 * the permission again, so each further denial brings the same dialog back until the user grants
 * or cancels.
 */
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

    HomeContactsDialogListener(Photo_HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            default:
                return;
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkContactsPermission();
        }
    }
}
