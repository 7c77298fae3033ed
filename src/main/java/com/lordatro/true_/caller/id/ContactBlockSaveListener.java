package com.lordatro.true_.caller.id;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Save button of the block dialog. It validates the name and number, stores the pair and
 * relaunches the activity.
 */
class ContactBlockSaveListener
        implements View.OnClickListener
{
    private final Dialog dialog;
    final Photo_Contact_BlockActivity activity;

    ContactBlockSaveListener(Photo_Contact_BlockActivity paramPhoto_Contact_BlockActivity, Dialog paramDialog)
    {
        this.activity = paramPhoto_Contact_BlockActivity;
        this.dialog = paramDialog;
    }

    @Override
    public void onClick(View paramView)
    {
        // Any exception, including one from the insert, is swallowed silently and the dialog stays
        // open.
        try
        {
            String str1 = this.activity.nameInput.getText().toString().trim();
            String str2 = this.activity.numberInput.getText().toString().trim();
            // Checks run in order: name empty, then number empty, then number length. Only the
            // first failure gets an error.
            if ((str1 != null) && (str1.length() > 0))
            {
                if ((str2 != null) && (str2.length() > 0))
                {
                    // Length is counted on the trimmed text. Characters are not checked for being
                    // digits, so any 10 or more are accepted.
                    if ((str2.length() > 0) && (str2.length() < 10))
                    {
                        this.activity.numberInput.setError("Enter atleast 10 digits");
                    }
                    else
                    {
                        this.activity.blockDb.addBlockedContact(str1, str2);
                        Toast.makeText(this.activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                        this.dialog.dismiss();
                        // The activity is replaced by a fresh instance of itself rather than
                        // refreshed in place.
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
        catch (Exception localException)
        {
        }
    }
}
