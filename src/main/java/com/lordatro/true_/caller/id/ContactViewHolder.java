/*
 * Caches the photo view and the name view of one contact row, kept in that row's tag.
 */
package com.lordatro.true_.caller.id;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder
{
    ImageView icon;
    TextView label;
}
