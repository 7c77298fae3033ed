// Stand-in for the phone's contacts and call log providers, for the start and the tests under
// Robolectric; it is not shipped in the app.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the rows of each URI path in an SQLite table of its own, adding the columns that inserts
 * and queries name, and answers queries with the caller's projection, selection, arguments and
 * order.
 */
public class PhoneProvider extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers one provider for the contacts and one for the call log. */
    public static void register() {
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    /** The table of uri's path (data/phones is data_phones), holding at least the columns given. */
    private String table(Uri uri, Collection<String> columns) {
        String table = uri.getPath().substring(1).replace('/', '_');
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY)");
        Set<String> have = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                have.add(cursor.getString(1));
            }
        }
        // Any column that an insert, update or query names is added on the spot, whereas the
        // system contacts and call log providers keep a fixed set of columns.
        for (String column : columns) {
            if (have.add(column)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
            }
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Collection<String> columns = projection == null ? Collections.emptyList() : Arrays.asList(projection);
        return db.query(table(uri, columns), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri, values.keySet()), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri, values.keySet()), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri, Collections.emptyList()), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, whereas the system contacts and call log providers report a
        // MIME type for their content URIs.
        return null;
    }
}
