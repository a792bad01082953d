/*
 * ContentProvider that keeps media rows in an in-memory SQLite table and stores each row's bytes
 * in a file named after the row id. insert returns the given uri with the new id appended;
 * openFile opens the file for that id, and file() returns the same file so a test can read back
 * what was written. update and delete ignore the selection they are passed and choose the row by
 * the uri's last segment. onCreate has to run before any other call, because it creates both the
 * database and the folder.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

/**
 * Test stand-in for the device's media store, which Robolectric doesn't have: rows in SQLite, each
 * row's bytes in a file of a temporary folder.
 */
public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;
    private File dir;

    @Override
    public boolean onCreate() {
        // A null cursor factory gives a memory-backed database, so rows last only while the
        // provider is alive.
        db = SQLiteDatabase.create(null);
        // date_added defaults to the current time in epoch seconds, so a query sorted by
        // date_added DESC returns the newest rows first even when the inserter never sets that
        // column. AUTOINCREMENT means an id is never handed out again after its row is deleted.
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, is_pending INTEGER, _data TEXT, date_added INTEGER DEFAULT (strftime('%s','now')))");
        try {
            dir = Files.createTempDirectory("media").toFile();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only image media uris reach the table; any other uri gets an empty cursor with the
        // requested columns.
        if (!uri.getPath().contains("/images/media")) {
            // Another table, such as the thumbnails that Glide asks for first: none here.
            return new MatrixCursor(projection == null ? new String[0] : projection);
        }
        return db.query("media", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLite returns -1 when an insert fails, and the returned uri then ends in -1.
        return ContentUris.withAppendedId(uri, db.insert("media", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // For example, a uri ending in /3 updates row 3; the result is the number of rows changed,
        // which is 0 when no row has that id.
        return db.update("media", values, "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("media", "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // MODE_CREATE is added to whatever mode is asked for, so a write to a freshly inserted id
        // creates the file named by that id.
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()),
                ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    /** The bytes saved under the uri. */
    public File file(Uri uri) {
        return new File(dir, uri.getLastPathSegment());
    }
}
