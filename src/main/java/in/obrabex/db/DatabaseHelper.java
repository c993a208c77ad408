/*
 * Gives the screens access to a prebuilt SQLite database shipped in the app's assets. On
 * construction it looks for the database file at the app's database path and copies the asset
 * there if the file is missing. Each load, update and insert method opens a read-write connection
 * with openDatabase, works through the database field and calls close before returning. Rows from
 * shayari_category and shayari_string are mapped by column index into Tag and Record objects, and
 * writes take a Snapshot.
 */
package in.obrabex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import in.obrabex.R;
import in.obrabex.model.Record;
import in.obrabex.model.Snapshot;
import in.obrabex.model.Tag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private String tag = this.getClass().getSimpleName();
    Context context;
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onCreate and onUpgrade means the helper never builds or migrates
        // the schema; it relies on the copied file.
        super(context, context.getResources().getString(R.string.DB_PATH), null, 1);
        this.context = context;

        prepareDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    private boolean databaseExists() {
        try {
            // The directory comes from a format string filled with the package name, and the file
            // name is appended. copyDatabase and openDatabase build the same path, so all three
            // must stay in step.
            String dbDirectory = String.format(context.getString(R.string.accept), context.getPackageName());
            String dbPath = dbDirectory + context.getString(R.string.DB_PATH);
            File dbFile = new File(dbPath);
            return dbFile.exists();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Copies the bundled database from the assets to the app's database path
    private void copyDatabase() throws IOException {
        InputStream inputStream = context.getAssets().open(context.getString(R.string.DB_PATH));
        String dbDirectory = String.format(context.getString(R.string.accept), context.getPackageName());
        String dbPath = dbDirectory + context.getString(R.string.DB_PATH);
        OutputStream outputStream = new FileOutputStream(dbPath);
        // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset, for example, is
        // written as 1024, 1024 and 452 bytes.
        byte[] inputStreamBuff = new byte[1024];
        int length = 0;
        while ((length = inputStream.read(inputStreamBuff)) > 0) {
            outputStream.write(inputStreamBuff, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public ArrayList loadShayaris(int categoryId) {

        openDatabase();
        ArrayList list = new ArrayList();
        // Columns are read by index below, so this mapping needs the table's column order to be
        // serial number, category id, text, bookmark.
        Cursor cursor = database.rawQuery("select * from shayari_string where shayari_cat_id=" + categoryId, null);
        if (null != cursor && cursor.moveToFirst()) {
            do {
                Record record = new Record();
                record.setSerialNumber(cursor.getInt(0));
                record.setCategoryId(cursor.getInt(1));
                record.setText(cursor.getString(2));
                // The bookmark stays a string; the adapter treats only "1" as bookmarked.
                record.setBookmark(cursor.getString(3));
                list.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;

    }


    public void prepareDatabase() {
        boolean dbExist = databaseExists();
        if (!dbExist) {
            // Creates the empty database file before it is overwritten by the copy
            this.getReadableDatabase();
            try {
                // The copy replaces the empty file with the asset's bytes. A failed copy is
                // rethrown as an Error, so constructing the helper fails rather than going on
                // without data.
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    public void updateShayari(Snapshot snapshot) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("shayari_string", snapshot.getText());
        values.put("shayari_cat_id", snapshot.getCategoryId());
        values.put("shayari_bookmark", snapshot.getBookmark());
        // The row is picked only by s_no, and every other column in it is overwritten with the
        // snapshot's values.
        String where = "s_no=" + snapshot.getSerialNumber();
        int updatedRows = database.update("shayari_string", values, where, null);
        // updatedRows is the number of rows updated; 0 means no row had that s_no.
        Log.e("mes", updatedRows + "");
        close();

    }

    public void insertCategory(Tag tag) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("cat_name", tag.getName());
        // Only cat_name is supplied, so the id is left for the table to assign.
        database.insert("shayari_category", null, values);
        close();
    }

    /**
     * Inserts a new row built from the snapshot's text, category and bookmark; the serial number
     * is not written, so the table assigns it.
     */
    public void insertShayari(Snapshot snapshot) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("shayari_string", snapshot.getText());
        values.put("shayari_cat_id", snapshot.getCategoryId());
        values.put("shayari_bookmark", snapshot.getBookmark());
        database.insert("shayari_string", null, values);
        close();
    }

    public void openDatabase() {
        String dbDirectory = String.format(context.getString(R.string.accept), context.getPackageName());
        String dbPath = dbDirectory + context.getString(R.string.DB_PATH);
        try {
            // If opening throws, the exception is printed and database keeps its previous value.
            database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ArrayList loadCategories() {
        openDatabase();
        ArrayList list = new ArrayList();
        Cursor cursor = database.rawQuery("select * from shayari_category", null);
        // An empty table gives an empty list, since moveToFirst returns false.
        if (null != cursor && cursor.moveToFirst()) {
            do {
                Tag tag = new Tag();
                tag.setId(cursor.getInt(0));
                tag.setName(cursor.getString(1));
                list.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    @Override
    public synchronized void close() {
        // Closes the connection openDatabase opened, then the helper's own; skips both when no
        // database was opened or it is already closed.
        if (database != null && database.isOpen()) {
            database.close();
            super.close();
        }
    }
}
