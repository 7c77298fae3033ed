package com.lordatro.true_.caller.id;

import android.content.Intent;
import android.view.View;

/**
 * When stdInterstitial.isLoaded() is true, show() is called and the screen is not opened here.
 * Otherwise Photo_STDCodeActivity opens directly.
 */
class HomeSTDCodeClickListener
        implements View.OnClickListener
{
    final Photo_HomeActivity activity;

    HomeSTDCodeClickListener(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if (this.activity.stdInterstitial.isLoaded()) {
            this.activity.stdInterstitial.show();
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Photo_STDCodeActivity.class));
    }
}
