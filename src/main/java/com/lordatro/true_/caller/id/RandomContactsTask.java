/*
 * Background task that loads the home activity's contacts and picks up to three of them at random.
 * doInBackground calls pickRandomContacts, which fills the activity's randomContacts and
 * pickedIndexes lists and then posts message 0 to the activity's handler, or 99 if anything
 * throws. HomeHandler then passes the picks on to readListContact. The remaining overrides only
 * call the superclass.
 */
package com.lordatro.true_.caller.id;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomContactsTask
        extends AsyncTask<Void, Void, Void>
{
    final Photo_HomeActivity activity;

    RandomContactsTask(Photo_HomeActivity activity){
        this.activity = activity;
    }

    protected Void pickRandomContacts(Void[] params){
        try
        {
            // This runs on a background thread, so loadContacts, which fills allContacts, must not
            // touch any views.
            this.activity.loadContacts();

            if (this.activity.allContacts.size() > 0){
                int picked = 0;
                Random random = new Random();
                // Both lists are replaced only when contacts exist; with none, message 0 is still
                // sent and randomContacts keeps whatever value it had before.
                this.activity.randomContacts = new ArrayList(3);
                this.activity.pickedIndexes = new ArrayList(3);
                int count = this.activity.allContacts.size();
                // pick up to three distinct contacts at random
                while (picked < 3 && picked < count) {
                    // A repeated index is drawn again. The picked < count bound stops the loop early
                    // when there are fewer than three contacts, e.g. two contacts give two picks.
                    int index = random.nextInt(count);
                    if (this.activity.pickedIndexes.contains(index)){
                        continue;
                    }
                    this.activity.pickedIndexes.add(index);
                    this.activity.randomContacts.add(this.activity.allContacts.get(index));
                    picked++;
                }
            }

            // The result goes back to the activity as a message on the activity's handler.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        }
        catch (Exception e)
        {
            // No case in HomeHandler handles 99, so a failure changes nothing on screen.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }

        return null;
    }

    protected void finishLoading(Void result){
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params){
        return pickRandomContacts(params);
    }

    @Override
    protected void onPostExecute(Void result){
        finishLoading(result);
    }

    @Override
    protected void onPreExecute(){
        super.onPreExecute();
    }
}
