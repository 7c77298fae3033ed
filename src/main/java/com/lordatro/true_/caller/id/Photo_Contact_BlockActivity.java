/*
 * Builds the list once in onCreate from a DatabaseHelper cursor, so a newly saved row appears only
 * when the screen is created again; BlockTest expects Save to finish this screen and start it
 * anew. Each Add click builds a fresh dialog and hands it, with this activity, to the Save and
 * Cancel listeners.
 */
package com.lordatro.true_.caller.id;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * The blocked contacts, name and number, and an Add button whose dialog saves one more.
 */
public class Photo_Contact_BlockActivity extends Activity implements View.OnClickListener {
    EditText nameInput;
    EditText numberInput;
    DatabaseHelper blockDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_block);
        blockDb = new DatabaseHelper(this);
        ((ListView) findViewById(R.id.list_blocked)).setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2,
                blockDb.getBlockedContacts(), new String[]{"name", "number"}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    /** Opens the add dialog. */
    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(R.string.block_list);
        dialog.setContentView(R.layout.block_dialog);
        // Rebound on every dialog so they always point at the open dialog's inputs; BlockTest
        // reads and fills them through these fields.
        nameInput = dialog.findViewById(R.id.et_name);
        numberInput = dialog.findViewById(R.id.et_number);
        dialog.findViewById(R.id.btn_save).setOnClickListener(new ContactBlockSaveListener(this, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new ContactBlockCancelListener(this, dialog));
        dialog.show();
    }
}
