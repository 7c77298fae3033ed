package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for contact rows on the home screen. The holder lives in the activity's viewHolder
 * field and is overwritten on every getView, so it holds only for the current call.
 */
class ContactArrayAdapter
        extends ArrayAdapter
{
    final Photo_HomeActivity homeActivity;
    int layoutId;
    Context context;
    ArrayList items = new ArrayList();

    public ContactArrayAdapter(Photo_HomeActivity paramPhoto_HomeActivity, Context paramContext, int paramInt, ArrayList paramArrayList) {
        super(paramContext, paramInt, paramArrayList);
        this.homeActivity = paramPhoto_HomeActivity;
        this.layoutId = paramInt;
        this.context = paramContext;
        this.items = paramArrayList;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Recycled rows carry their holder in the tag, so inflation and findViewById run only for
        // new rows.
        if (paramView == null) {
            // context must be an Activity, since it is cast to one for its inflater. Any other
            // context throws ClassCastException.
            paramView = ((Activity)this.context).getLayoutInflater().inflate(this.layoutId, paramViewGroup, false);
            this.homeActivity.viewHolder = new ContactViewHolder();
            this.homeActivity.viewHolder.icon = paramView.findViewById(R.id.rc_cp);
            this.homeActivity.viewHolder.label = paramView.findViewById(R.id.rc_t);
            paramView.setTag(this.homeActivity.viewHolder);
        } else {
            this.homeActivity.viewHolder = (ContactViewHolder)paramView.getTag();
        }
        // paramInt must be a valid index into items.
        ContactItem localv = (ContactItem)this.items.get(paramInt);
        this.homeActivity.imageLoader.displayImage(localv.getPhotoUri(), this.homeActivity.viewHolder.icon);
        this.homeActivity.viewHolder.label.setText(localv.getName());
        return paramView;
    }
}
