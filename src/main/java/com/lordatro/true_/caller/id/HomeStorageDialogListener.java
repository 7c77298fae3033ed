/*
 * Listener of the dialog shown after storage access is denied. OK requests the permission again;
 * the activity's storageClicked is left as it was, so a later grant opens the block list or the
 * search screen, whichever first asked.
 */
package com.lordatro.true_.caller.id;

import android.content.DialogInterface;

/**
 * Dialog button listener. Only BUTTON_POSITIVE goes on to the storage permission check.
 */
class HomeStorageDialogListener
        implements DialogInterface.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeStorageDialogListener(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                return;
            // BUTTON_POSITIVE leaves the switch and falls through to the call below.
            case DialogInterface.BUTTON_POSITIVE:
        }
        this.activity.checkStoragePermission();
    }
}
