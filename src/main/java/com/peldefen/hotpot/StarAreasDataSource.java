/*
 * Provides create, read, update and delete for the StarAreas table through a helper's writable
 * database. open must be called before any other method, because database stays null until then;
 * close closes the helper. Rows become StarArea objects in cursorToStarArea, which reads columns
 * by position and so depends on the order of allColumns. createStarArea inserts a row, then reads
 * it back by its new key and returns the stored values.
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

public class StarAreasDataSource {
    
    static final String TAG = "TAG";
    
    // Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * The order matters: cursorToStarArea reads indexes 0 to 7 in exactly this sequence.
     */
    private String[] allColumns = { StarAreaTable.COLUMN__ID, StarAreaTable.COLUMN_ID, StarAreaTable.COLUMN_NAME, StarAreaTable.COLUMN_CANCELED, StarAreaTable.COLUMN_CREATEDATETIME, StarAreaTable.COLUMN_CREATEBY, StarAreaTable.COLUMN_UPDATEDATETIME, StarAreaTable.COLUMN_UPDATEBY};

    public StarAreasDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        // Sets the database field that every query method uses. Calling them before open throws
        // NullPointerException.
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public StarArea createStarArea(String ID,String Name,Boolean Canceled,String CreateDateTime,String CreateBy,String UpdateDateTime,String UpdateBy) {
        ContentValues values = new ContentValues();
        values.put(StarAreaTable.COLUMN_ID, ID);
        values.put(StarAreaTable.COLUMN_NAME, Name);
        // A Boolean is stored as 1 or 0, and a null Boolean leaves the column NULL.
        values.put(StarAreaTable.COLUMN_CANCELED, Canceled);
        values.put(StarAreaTable.COLUMN_CREATEDATETIME, CreateDateTime);
        values.put(StarAreaTable.COLUMN_CREATEBY, CreateBy);
        values.put(StarAreaTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
        values.put(StarAreaTable.COLUMN_UPDATEBY, UpdateBy);
        // insert returns the new row's _id, or -1 if it fails. The key is then used to fetch the
        // row that was just written.
        long insertId = database.insert(StarAreaTable.TABLE_STARAREA, null,
                values);
        Cursor cursor = database.query(StarAreaTable.TABLE_STARAREA,
            allColumns, StarAreaTable.COLUMN__ID + " = " + insertId, null,
            null, null, null);
        cursor.moveToFirst();
        StarArea newStarArea = cursorToStarArea(cursor);
        cursor.close();
        return newStarArea;
    }
    
    /**
     * Overwrites all seven data columns of the row whose _id matches; a null argument writes NULL
     * into its column. The key is bound as a parameter. The method returns the number of rows
     * changed, which is 0 when no row matches.
     */
    public int updateStarArea(Long _id,String ID,String Name,Boolean Canceled,String CreateDateTime,String CreateBy,String UpdateDateTime,String UpdateBy) {
        ContentValues values = new ContentValues();
        values.put(StarAreaTable.COLUMN_ID, ID);
        values.put(StarAreaTable.COLUMN_NAME, Name);
        values.put(StarAreaTable.COLUMN_CANCELED, Canceled);
        values.put(StarAreaTable.COLUMN_CREATEDATETIME, CreateDateTime);
        values.put(StarAreaTable.COLUMN_CREATEBY, CreateBy);
        values.put(StarAreaTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
        values.put(StarAreaTable.COLUMN_UPDATEBY, UpdateBy);
        return database.update(StarAreaTable.TABLE_STARAREA,
            values, StarAreaTable.COLUMN__ID + " = ? " , new String[] {String.valueOf(_id)});
    }


    /**
     * Only the object's _id is used; its other fields are ignored. A row that is already gone logs
     * 0.
     */
    public void deleteStarArea(StarArea stararea) {
        long id = stararea.getid();
        int rowAffected = database.delete(StarAreaTable.TABLE_STARAREA, StarAreaTable.COLUMN__ID
                + " = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<StarArea> getAllStarAreas() {
        List<StarArea> starareas = new ArrayList<StarArea>();

        Cursor cursor = database.query(StarAreaTable.TABLE_STARAREA, this.allColumns,
                null, null, null, null, null);

        // On an empty table moveToFirst leaves the cursor past the end, so the loop runs zero
        // times and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StarArea stararea = cursorToStarArea(cursor);
            starareas.add(stararea);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return starareas;
    }
    
    public Cursor getAllStarAreasCursor() {
        final Cursor cursor = database.query(
        		StarAreaTable.TABLE_STARAREA, 
            this.allColumns,
            null, 
            null, 
            null, 
            null, 
            null
        );

        // The cursor comes back on its first row and still open. The caller owns it and must close
        // it.
        cursor.moveToFirst();
        return cursor;
    }

    public StarArea cursorToStarArea(Cursor cursor) {
        StarArea stararea = new StarArea();
        stararea.setid(cursor.getLong(0));
        stararea.setID(cursor.getString(1));
        stararea.setName(cursor.getString(2));
        // Any stored value above 0 becomes true, so 1 gives true and 0 gives false.
        stararea.setCanceled(cursor.getInt(3) > 0);
        stararea.setCreateDateTime(cursor.getString(4));
        stararea.setCreateBy(cursor.getString(5));
        stararea.setUpdateDateTime(cursor.getString(6));
        stararea.setUpdateBy(cursor.getString(7));
        return stararea;
    }
}
