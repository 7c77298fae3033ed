/*
 * Places a phone call to the number typed into the call screen's numberText field when the view is
 * clicked. If starting the call throws, it shows a short toast instead.
 */
package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallClickListener
        implements View.OnClickListener
{
    final Photo_Contact_CallActivity activity;

    CallClickListener(Photo_Contact_CallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        try{
            Intent intent = new Intent(Intent.ACTION_CALL);
            // The text is trimmed, then put after the tel: scheme; an empty field gives a bare
            // "tel:" URI.
            intent.setData(Uri.parse("tel:" + this.activity.numberText.getText().toString().trim()));
            this.activity.startActivity(intent);

        }catch (Exception e){
            Toast.makeText(this.activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
