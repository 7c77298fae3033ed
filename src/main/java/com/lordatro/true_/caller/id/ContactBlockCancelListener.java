/*
 * Click handler for the dialog's cancel button. It closes the dialog it was built with and has no
 * other effect on the block screen.
 */
package com.lordatro.true_.caller.id;

import android.app.Dialog;
import android.view.View;

class ContactBlockCancelListener
        implements View.OnClickListener
{
    final Photo_Contact_BlockActivity activity;
    private final Dialog dialog;

    ContactBlockCancelListener(Photo_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
