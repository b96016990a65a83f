/*
 * Reads and writes rows of the Stars table, writing column names as literals, through the writable
 * database from VodDatabaseHelper. open must run before any query, and close closes the helper.
 * Create inserts a row and reads it back by the returned _id. Update and delete match on _id.
 * Every read goes through cursorToStar, which depends on the column order in allColumns.
 * getStarsByArea filters by StarAreaID, where "0" selects every area, and returns the highest
 * StarNo first, at most 1000 rows.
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

public class StarsDataSource {

    static final String TAG = "TAG";
    // Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * Positions 0 to 15 here are the indexes cursorToStar reads; any change must be mirrored
     * there.
     */
    private String[] allColumns = { "_id", "ID", "StarNo", "StarName", "PinYin", "PinYinLength", "StarAreaID", "StarTypeID", "PictureName", "PlayTimes", "SongNumber", "Canceled", "CreateDateTime", "CreateBy", "UpdateDateTime", "UpdateBy" };

    public StarsDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public Star createStar(String ID,Long StarNo,String StarName,String PinYin,Long PinYinLength,String StarAreaID,String StarTypeID,String PictureName,Long PlayTimes,Long SongNumber,Boolean Canceled,String CreateDateTime,String CreateBy,String UpdateDateTime,String UpdateBy) {

        // Null arguments are stored as NULL in their columns.
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("StarNo", StarNo);
        values.put("StarName", StarName);
        values.put("PinYin", PinYin);
        values.put("PinYinLength", PinYinLength);
        values.put("StarAreaID", StarAreaID);
        values.put("StarTypeID", StarTypeID);
        values.put("PictureName", PictureName);
        values.put("PlayTimes", PlayTimes);
        values.put("SongNumber", SongNumber);
        values.put("Canceled", Canceled);
        values.put("CreateDateTime", CreateDateTime);
        values.put("CreateBy", CreateBy);
        values.put("UpdateDateTime", UpdateDateTime);
        values.put("UpdateBy", UpdateBy);
        // insert returns the new row's _id, used just below to read back the stored row with its
        // generated key.
        long insertId = database.insert("Stars", null,
                values);

        Cursor cursor = database.query("Stars",
                allColumns, "_id = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        Star newStar = cursorToStar(cursor);
        cursor.close();
        return newStar;
    }

    public int updateStar(Long _id,String ID,Long StarNo,String StarName,String PinYin,Long PinYinLength,String StarAreaID,String StarTypeID,String PictureName,Long PlayTimes,Long SongNumber,Boolean Canceled,String CreateDateTime,String CreateBy,String UpdateDateTime,String UpdateBy) {

        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("StarNo", StarNo);
        values.put("StarName", StarName);
        values.put("PinYin", PinYin);
        values.put("PinYinLength", PinYinLength);
        values.put("StarAreaID", StarAreaID);
        values.put("StarTypeID", StarTypeID);
        values.put("PictureName", PictureName);
        values.put("PlayTimes", PlayTimes);
        values.put("SongNumber", SongNumber);
        values.put("Canceled", Canceled);
        values.put("CreateDateTime", CreateDateTime);
        values.put("CreateBy", CreateBy);
        values.put("UpdateDateTime", UpdateDateTime);
        values.put("UpdateBy", UpdateBy);
        // Replaces all fifteen non-key columns of the row with this _id and returns the number of
        // rows changed.
        return database.update("Stars", values, "_id = ? ",
                new String[]{String.valueOf(_id)});
    }

    public void deleteStar(Star star) {
        long id = star.getid();
        // Deletes by the _id key taken from the record, not by its text ID, and logs the affected
        // row count.
        int rowAffected = database.delete("Stars", "_id"
                + " = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<Star> getAllStars() {
        List<Star> stars = new ArrayList<Star>();

        Cursor cursor = database.query("Stars",
                allColumns, null, null, null, null, null);

        // An empty result leaves the cursor after its last row at once, giving an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Star star = cursorToStar(cursor);
            stars.add(star);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return stars;
    }

    public Cursor getAllStarsCursor() {

        // The cursor is returned open and moved to its first row; the caller must close it.
        Cursor cursor = database.query("Stars",
                allColumns, null, null, null, null, null);

        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Reads by position in allColumns order; Canceled becomes true only for a stored number above
     * 0.
     */
    public Star cursorToStar(Cursor cursor) {
        Star star = new Star();
        star.setid(cursor.getLong(0));
        star.setID(cursor.getString(1));
        star.setStarNo(cursor.getLong(2));
        star.setStarName(cursor.getString(3));
        star.setPinYin(cursor.getString(4));
        star.setPinYinLength(cursor.getLong(5));
        star.setStarAreaID(cursor.getString(6));
        star.setStarTypeID(cursor.getString(7));
        star.setPictureName(cursor.getString(8));
        star.setPlayTimes(cursor.getLong(9));
        star.setSongNumber(cursor.getLong(10));
        star.setCanceled( (cursor.getInt(11) >0 ));
        star.setCreateDateTime(cursor.getString(12));
        star.setCreateBy(cursor.getString(13));
        star.setUpdateDateTime(cursor.getString(14));
        star.setUpdateBy(cursor.getString(15));
        return star;
    }

    public List<Star> getStarsByArea(String areaID) {

        List<Star> stars = new ArrayList<Star>();

        String table = "Stars";
        String whereClause = "StarAreaID = ?";
        // String.valueOf turns a null areaID into the text "null", which then only matches rows
        // storing that exact text.
        String[] whereArgs = new String[]{String.valueOf(areaID)};
        // An empty selection adds no WHERE clause, so the "0" case returns rows of every area.
        if("0".equals(areaID)){  // 0表示全部
            whereClause = "";  //表示全部
            whereArgs = null;
        }
        String groupBy = null;
        String having = null;
        // Sorted by StarNo descending and capped at 1000 rows; for example, an area with 1500
        // stars returns the 1000 with the highest StarNo.
        String orderBy = "StarNo desc";
        String limit = "1000";
        Cursor cursor = database.query(table,allColumns, whereClause,whereArgs, groupBy, having, orderBy, limit);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Star star = cursorToStar(cursor);
            stars.add(star);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();

        return stars;
    }

}
