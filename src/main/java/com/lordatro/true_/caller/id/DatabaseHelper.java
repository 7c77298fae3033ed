/*
 * Keeps one SQLite file with three tables: country and city map names to integer dialing codes and
 * are loaded once from raw text files when the file is first created, and blocked holds the user's
 * blocked names and numbers. The database opens lazily through getReadableDatabase or
 * getWritableDatabase, so the first lookup after install runs onCreate and its file reading. The
 * name and code getters return arrays and lists, while getBlockedContacts returns an open Cursor
 * that the caller must close.
 */
package com.lordatro.true_.caller.id;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialing codes of countries and Indian cities, filled from res/raw on creation, and the block
 * list.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Schema version 1 is passed to the constructor; onUpgrade is empty, so raising the version
     * would leave the existing tables as they are.
     */
    private static final String DATABASE_NAME = "callerid.db";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE country (name TEXT, code INTEGER)");
        db.execSQL("CREATE TABLE city (name TEXT, code INTEGER)");
        db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, name TEXT, number TEXT)");
        // Both fills run inside the transaction SQLiteOpenHelper wraps around onCreate, so an
        // exception from fill commits nothing and onCreate runs again on the next open.
        fill(db, "country", R.raw.countries);
        fill(db, "city", R.raw.cities);
    }

    /** Each line of the raw file is "name,code". */
    private void fill(SQLiteDatabase db, String table, int rawId) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getResources().openRawResource(rawId), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // lastIndexOf keeps commas inside the name: "A, B,44" gives name "A, B" and code
                // 44. A line with no comma gives -1 and substring throws; a code with spaces or
                // letters makes parseInt throw.
                int comma = line.lastIndexOf(',');
                ContentValues values = new ContentValues();
                values.put("name", line.substring(0, comma));
                values.put("code", Integer.parseInt(line.substring(comma + 1)));
                db.insert(table, null, values);
            }
        } catch (IOException e) {
            // Wrapped unchecked because onCreate cannot declare IOException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String[] getCountryNames() {
        return getNames("country");
    }

    public String[] getCityNames() {
        return getNames("city");
    }

    public List getCountryCodes(String name) {
        return getCodes("country", name);
    }

    public List getCityCodes(String name) {
        return getCodes("city", name);
    }

    private String[] getNames(String table) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"name"}, null, null, null, null, "rowid")) {
            // The array is sized from the row count and filled by cursor position, so with rowid
            // order names[i] is the i-th line of the raw file; an empty table gives an empty
            // array.
            String[] names = new String[cursor.getCount()];
            while (cursor.moveToNext()) {
                names[cursor.getPosition()] = cursor.getString(0);
            }
            return names;
        }
    }

    /** Entries whose name equals the given name, ignoring case. */
    private List getCodes(String table, String name) {
        ArrayList list = new ArrayList();
        // NOCASE folds only ASCII letters. Each matching row becomes its own CodeEntry, so a name
        // listed twice yields two entries and no match yields an empty list.
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"name", "code"}, "name = ? COLLATE NOCASE", new String[]{name}, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(new CodeEntry(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return list;
    }

    public void addBlockedContact(String name, String number) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("number", number);
        // No uniqueness check: adding the same number twice stores two rows.
        getWritableDatabase().insert("blocked", null, values);
    }

    /** Blocked contacts in the order added: _id, name, number. */
    public Cursor getBlockedContacts() {
        // _id is an INTEGER PRIMARY KEY, which aliases the rowid, so it rises with each insert;
        // SimpleCursorAdapter also needs this column.
        return getReadableDatabase().query("blocked", new String[]{"_id", "name", "number"}, null, null, null, null, "_id");
    }
}
