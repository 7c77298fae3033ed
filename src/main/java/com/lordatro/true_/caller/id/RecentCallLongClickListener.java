package com.lordatro.true_.caller.id;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the pressed row in the static selectedPosition.
 */
class RecentCallLongClickListener
        implements AdapterView.OnItemLongClickListener
{
    final Photo_Recent_CallActivity activity;

    RecentCallLongClickListener(Photo_Recent_CallActivity paramPhoto_Recent_CallActivity){
        this.activity = paramPhoto_Recent_CallActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong){
        Photo_Recent_CallActivity.selectedPosition = paramInt;
        // False leaves the event unconsumed, so other handlers such as a context menu still
        // receive it.
        return false;
    }
}
