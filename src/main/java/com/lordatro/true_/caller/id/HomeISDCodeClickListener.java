package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.view.View;

/**
 * When isdInterstitial.isLoaded() is true, show() is called and the screen is not opened here.
 * Otherwise Photo_ISDCodeActivity opens directly.
 */
class HomeISDCodeClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeISDCodeClickListener(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if (this.activity.isdInterstitial.isLoaded()) {
            this.activity.isdInterstitial.show();
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_ISDCodeActivity.class));
    }
}
