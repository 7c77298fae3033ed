package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Places a call to the trimmed number in the activity's number field.
 */
class CallClickListener
        implements View.OnClickListener
{
    final Photo_Contact_CallActivity activity;

    CallClickListener(Photo_Contact_CallActivity paramPhoto_Contact_CallActivity){
        this.activity = paramPhoto_Contact_CallActivity;
    }

    @Override
    public void onClick(View paramView){
        try{
            // ACTION_CALL dials without a confirmation step and needs CALL_PHONE. A refused start,
            // such as a missing permission, ends in the toast below.
            Intent localIntent = new Intent(Intent.ACTION_CALL);
            localIntent.setData(Uri.parse("tel:" + this.activity.numberText.getText().toString().trim()));
            this.activity.startActivity(localIntent);

        }catch (Exception localException){
            Toast.makeText(this.activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
