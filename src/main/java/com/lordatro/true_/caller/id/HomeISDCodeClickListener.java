package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.view.View;

/**
 * When isdInterstitial.d() is true, g() is called and the screen is not opened here. Otherwise
 * Photo_ISDCodeActivity opens directly.
 */
class HomeISDCodeClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeISDCodeClickListener(Photo_HomeActivity paramPhoto_HomeActivity){
        this.activity = paramPhoto_HomeActivity;
    }

    @Override
    public void onClick(View paramView){
        if (this.activity.isdInterstitial.d()) {
            this.activity.isdInterstitial.g();
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_ISDCodeActivity.class));
    }
}
