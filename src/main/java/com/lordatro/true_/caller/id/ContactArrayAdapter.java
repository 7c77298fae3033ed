/*
 * List adapter that draws each ContactItem as a photo and a name, and reuses row views through a
 * ContactViewHolder kept in each row's tag. The current holder lives in Photo_HomeActivity's
 * viewHolder field rather than in a local, and photos load through that activity's imageLoader.
 * The adapter therefore depends on state owned by the home screen.
 */
package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ContactArrayAdapter
        extends ArrayAdapter
{
    final Photo_HomeActivity homeActivity;
    int layoutId;
    Context context;
    ArrayList items = new ArrayList();

    public ContactArrayAdapter(Photo_HomeActivity homeActivity, Context context, int layoutId, ArrayList items) {
        super(context, layoutId, items);
        this.homeActivity = homeActivity;
        this.layoutId = layoutId;
        this.context = context;
        // Only the reference is kept, so later changes to the caller's list show up in getView.
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cast means the adapter must be built with an Activity as its context; an
            // application context would throw ClassCastException here.
            convertView = ((Activity)this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
            this.homeActivity.viewHolder = new ContactViewHolder();
            this.homeActivity.viewHolder.icon = convertView.findViewById(R.id.rc_cp);
            this.homeActivity.viewHolder.label = convertView.findViewById(R.id.rc_t);
            convertView.setTag(this.homeActivity.viewHolder);
        } else {
            // A recycled row already carries its holder in its tag, so findViewById is not
            // repeated for it.
            this.homeActivity.viewHolder = (ContactViewHolder)convertView.getTag();
        }
        // position must be a valid index into items.
        ContactItem contact = (ContactItem)this.items.get(position);
        // The photo loads into the holder's icon through the activity's imageLoader, using the
        // contact's photo URI.
        this.homeActivity.imageLoader.displayImage(contact.getPhotoUri(), this.homeActivity.viewHolder.icon);
        this.homeActivity.viewHolder.label.setText(contact.getName());
        return convertView;
    }
}
