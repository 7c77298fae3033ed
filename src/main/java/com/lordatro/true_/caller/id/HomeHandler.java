/*
 * Receives the result messages that RandomContactsTask posts to the home activity's handler.
 * Message 0 passes the random picks to readListContact when any were picked. Every other code,
 * including the 99 the task sends when it fails, is ignored.
 */
package com.lordatro.true_.caller.id;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final Photo_HomeActivity activity;

    HomeHandler(Photo_HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message){
        switch (message.what){
            case 0:
                if (this.activity.randomContacts.size() > 0){
                    this.activity.readListContact(this.activity.randomContacts);
                }
                break;
            default:
                break;
        }
    }
}
