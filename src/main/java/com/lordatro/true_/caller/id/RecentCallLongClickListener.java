/*
 * Records the long-pressed row in the static Photo_Recent_CallActivity.selectedPosition. Returning
 * false leaves the event unconsumed, so other long-click handling can still run.
 */
package com.lordatro.true_.caller.id;

import android.view.View;
import android.widget.AdapterView;

class RecentCallLongClickListener
        implements AdapterView.OnItemLongClickListener
{
    final Photo_Recent_CallActivity activity;

    RecentCallLongClickListener(Photo_Recent_CallActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id){
        Photo_Recent_CallActivity.selectedPosition = position;
        return false;
    }
}
