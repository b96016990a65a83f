/*
 * Uses a writable SQLite database from VodDatabaseHelper to insert, update, delete and read
 * CutType rows. open must be called before any other method, because database stays null until
 * then. close releases the helper. Every read that builds objects goes through cursorToCutType,
 * which depends on the column order in allColumns.
 */
package com.peldefen.hotpot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CutTypesDataSource {
    static final String TAG = "TAG";

    // Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * The order _id, ID, Name is what cursorToCutType reads by the indexes 0, 1 and 2.
     */
    private String[] allColumns = { CutTypeTable.COLUMN__ID,
            CutTypeTable.COLUMN_ID, CutTypeTable.COLUMN_NAME,
     };

    public CutTypesDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public CutType createCutType(String ID, String Name) {
        ContentValues values = new ContentValues();
        values.put(CutTypeTable.COLUMN_ID, ID);
        values.put(CutTypeTable.COLUMN_NAME, Name);
        long insertId = database.insert(CutTypeTable.TABLE_CUTTYPE, null,
                values);
        // Reads the new row back by the key that insert returned, so the returned object holds the
        // generated _id.
        Cursor cursor = database.query(CutTypeTable.TABLE_CUTTYPE,
                allColumns, CutTypeTable.COLUMN__ID + " = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        CutType newCutType = cursorToCutType(cursor);
        cursor.close();
        return newCutType;
    }

    public int updateCutType(Long _id, String ID, String Name) {

        ContentValues values = new ContentValues();
        values.put(CutTypeTable.COLUMN_ID, ID);
        values.put(CutTypeTable.COLUMN_NAME, Name);

        // Matches on the _id key, bound as a string argument. Returns the number of rows changed,
        // which is 0 when no row has that _id.
        return database.update(CutTypeTable.TABLE_CUTTYPE, values, CutTypeTable.COLUMN__ID + " = ? ",
                new String[] {String.valueOf(_id)});
    }

    public void deleteCutType(CutType cuttype) {
        long id = cuttype.getid();
        // Deletes by the object's _id. The logged count is 0 when no row matched.
        int rowAffected = database.delete(CutTypeTable.TABLE_CUTTYPE, CutTypeTable.COLUMN__ID
                + " = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<CutType> getAllCutTypes() {
        List<CutType> cuttypes = new ArrayList<CutType>();

        Cursor cursor = database.query(CutTypeTable.TABLE_CUTTYPE,
                allColumns, null, null, null, null, null);

        // Walks every row from first to after-last. On an empty table moveToFirst fails and
        // isAfterLast is true, so the list comes back empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            CutType cuttype = cursorToCutType(cursor);
            cuttypes.add(cuttype);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return cuttypes;
    }

    public Cursor getAllCutTypesCursor() {
        Cursor cursor = database.query(CutTypeTable.TABLE_CUTTYPE,
                allColumns, null, null, null, null, null);

        // Returns the cursor open and positioned on its first row. The caller owns it and must
        // close it.
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Reads columns by position, so the cursor must have been built with allColumns and must be
     * sitting on a row.
     */
    public CutType cursorToCutType(Cursor cursor) {
        CutType cuttype = new CutType();
        cuttype.setid(cursor.getLong(0));
        cuttype.setID(cursor.getString(1));
        cuttype.setName(cursor.getString(2));
        return cuttype;
    }
}
