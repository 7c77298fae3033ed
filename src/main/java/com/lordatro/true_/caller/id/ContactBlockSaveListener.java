/*
 * Save handler for the add-block dialog. It validates the trimmed name and number fields of
 * Photo_Contact_BlockActivity, stores the pair through the activity's blockDb, closes the dialog
 * and restarts the block screen. A failed check puts an error on the field at fault and leaves the
 * dialog open.
 */
package com.lordatro.true_.caller.id;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ContactBlockSaveListener
        implements View.OnClickListener
{
    private final Dialog dialog;
    final Photo_Contact_BlockActivity activity;

    ContactBlockSaveListener(Photo_Contact_BlockActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            String name = this.activity.nameInput.getText().toString().trim();
            String number = this.activity.numberInput.getText().toString().trim();
            if ((name != null) && (name.length() > 0))
            {
                if ((number != null) && (number.length() > 0))
                {
                    // Numbers of one to nine characters are rejected and ten or more are accepted.
                    // The check counts characters, not digits, e.g. "98765-4321" has ten
                    // characters and passes.
                    if ((number.length() > 0) && (number.length() < 10))
                    {
                        this.activity.numberInput.setError("Enter atleast 10 digits");
                    }
                    else
                    {
                        // Any exception from this point on is swallowed by the outer catch, so a
                        // failed save shows no message.
                        this.activity.blockDb.addBlockedContact(name, number);
                        Toast.makeText(this.activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                        this.dialog.dismiss();
                        // Starting a new instance and finishing this one builds the block screen
                        // again after the insert.
                        this.activity.startActivity(new Intent(this.activity, Photo_Contact_BlockActivity.class));
                        this.activity.finish();
                    }
                }
                else {
                    this.activity.numberInput.setError("Please enter number");
                }
            }
            else {
                this.activity.nameInput.setError("Please enter name");
            }
        }
        catch (Exception e)
        {
        }
    }
}
