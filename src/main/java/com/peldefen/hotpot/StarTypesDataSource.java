/*
 * Reads and writes StarTypes rows through the writable database that VodDatabaseHelper opens. open
 * must be called first, because every query uses the database field, which is null until then;
 * close closes the helper. Create inserts a row and then reads it back by its new _id. Update and
 * delete match on _id. The list and cursor queries return all columns in allColumns order, and
 * cursorToStarType reads them by that position.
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

public class StarTypesDataSource {

    static final String TAG = "TAG";
    // Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * This order fixes positions 0 to 7, which cursorToStarType reads by index; changing one
     * requires changing the other.
     */
    private String[] allColumns = { StarTypeTable.COLUMN__ID, StarTypeTable.COLUMN_ID, StarTypeTable.COLUMN_NAME, StarTypeTable.COLUMN_CANCELED, StarTypeTable.COLUMN_CREATEDATETIME, StarTypeTable.COLUMN_CREATEBY, StarTypeTable.COLUMN_UPDATEDATETIME, StarTypeTable.COLUMN_UPDATEBY };

    public StarTypesDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public StarType createStarType(String ID,String Name,Boolean Canceled,String CreateDateTime,String CreateBy,String UpdateDateTime,String UpdateBy) {

        ContentValues values = new ContentValues();
        values.put(StarTypeTable.COLUMN_ID, ID);
        values.put(StarTypeTable.COLUMN_NAME, Name);
        // The Boolean goes into the NUMERIC Canceled column; a null argument stores NULL.
        values.put(StarTypeTable.COLUMN_CANCELED, Canceled);
        values.put(StarTypeTable.COLUMN_CREATEDATETIME, CreateDateTime);
        values.put(StarTypeTable.COLUMN_CREATEBY, CreateBy);
        values.put(StarTypeTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
        values.put(StarTypeTable.COLUMN_UPDATEBY, UpdateBy);
        // insert returns the new row's _id, which is used to read the row back so the returned
        // record carries the generated key.
        long insertId = database.insert(StarTypeTable.TABLE_STARTYPE, null,
                values);

        Cursor cursor = database.query(StarTypeTable.TABLE_STARTYPE,
                allColumns, StarTypeTable.COLUMN__ID + " = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        StarType newStarType = cursorToStarType(cursor);
        cursor.close();
        return newStarType;
    }

    public int updateStarType(Long _id,String ID,String Name,Boolean Canceled,String CreateDateTime,String CreateBy,String UpdateDateTime,String UpdateBy) {

        ContentValues values = new ContentValues();
        values.put(StarTypeTable.COLUMN_ID, ID);
        values.put(StarTypeTable.COLUMN_NAME, Name);
        values.put(StarTypeTable.COLUMN_CANCELED, Canceled);
        values.put(StarTypeTable.COLUMN_CREATEDATETIME, CreateDateTime);
        values.put(StarTypeTable.COLUMN_CREATEBY, CreateBy);
        values.put(StarTypeTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
        values.put(StarTypeTable.COLUMN_UPDATEBY, UpdateBy);
        // Overwrites all seven columns, storing NULL for null arguments, on the row whose _id
        // matches; returns how many rows changed, so 0 means no such row.
        return database.update(StarTypeTable.TABLE_STARTYPE, values, StarTypeTable.COLUMN__ID + " = ? ",
                new String[]{String.valueOf(_id)});
    }

    public void deleteStarType(StarType startype) {
        // getid is unboxed here, so the record must carry a non-null id; it deletes by the _id
        // key, not by the text ID.
        long id = startype.getid();
        int rowAffected = database.delete(StarTypeTable.TABLE_STARTYPE, StarTypeTable.COLUMN__ID
                + " = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<StarType> getAllStarTypes() {
        List<StarType> startypes = new ArrayList<StarType>();

        Cursor cursor = database.query(StarTypeTable.TABLE_STARTYPE,
                allColumns, null, null, null, null, null);

        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StarType startype = cursorToStarType(cursor);
            startypes.add(startype);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return startypes;
    }

    /**
     * Returns an open cursor already moved to its first row; the caller must close it.
     */
    public Cursor getAllStarTypesCursor() {

        Cursor cursor = database.query(StarTypeTable.TABLE_STARTYPE,
                allColumns, null, null, null, null, null);

        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Reads by column position, so the cursor must use allColumns order; Canceled becomes true
     * only when the stored number is above 0.
     */
    public StarType cursorToStarType(Cursor cursor) {
        StarType startype = new StarType();
        startype.setid(cursor.getLong(0));
        startype.setID(cursor.getString(1));
        startype.setName(cursor.getString(2));
        startype.setCanceled( (cursor.getInt(3) >0 ));
        startype.setCreateDateTime(cursor.getString(4));
        startype.setCreateBy(cursor.getString(5));
        startype.setUpdateDateTime(cursor.getString(6));
        startype.setUpdateBy(cursor.getString(7));
        return startype;
    }
}
