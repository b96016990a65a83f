/*
 * Stores and reads rows of the local SQLite table PlayedList, using a database obtained from
 * VodDatabaseHelper. open must run before any insert, update, delete or query, because each of
 * those uses the database field that open sets; close releases the helper. Both the insert path
 * and the read paths turn rows back into objects through cursorToPlayedList, which reads columns
 * by position. allColumns and that method must therefore keep the same order.
 * getAllPlayedListCursor hands an open cursor to the caller, who is then responsible for closing
 * it.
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

public class PlayedListsDataSource {

    static final String TAG = "TAG";
    // Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * Column order matters here. cursorToPlayedList reads index 0 as _id, index 1 as ID, and so on
     * up to index 17 as PlayLength, so adding or reordering a name here shifts every read.
     */
    private String[] allColumns = { "_id", "ID", "RoomNo", "ConsumeNo", "SongID", "SongNo", "SongName", "StarNos", "StarNames", "SongTypeID", "SongTypeName", "LanguageID", "LanguageName", "PlayMode", "PlayOrder", "OccureTime", "Times", "PlayLength", };

    public PlayedListsDataSource(Context context) {
            super();
            dbHelper = new VodDatabaseHelper(context);
    }

    /**
     * Must run before any other data method, since they all use the database field set here, which
     * is null until then.
     */
    public void open() throws SQLException {
    database = dbHelper.getWritableDatabase();
    }

    /**
     * Closing the helper also closes the database handed out by open, so open must be called again
     * before further use.
     */
    public void close() {
    dbHelper.close();
    }

    /**
     * Inserts one row and then reads it back by the row id that insert returned. The result
     * therefore carries the database-assigned _id alongside the values passed in. The boxed Long
     * arguments may be null; ContentValues then stores a null for that column.
     */
    public PlayedList createPlayedList(String ID, String RoomNo, String ConsumeNo, String SongID, Long SongNo, String SongName, String StarNos, String StarNames, String SongTypeID, String SongTypeName, String LanguageID, String LanguageName, Long PlayMode, Long PlayOrder, String OccureTime, Long Times, Long PlayLength) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("RoomNo", RoomNo);
        values.put("ConsumeNo", ConsumeNo);
        values.put("SongID", SongID);
        values.put("SongNo", SongNo);
        values.put("SongName", SongName);
        values.put("StarNos", StarNos);
        values.put("StarNames", StarNames);
        values.put("SongTypeID", SongTypeID);
        values.put("SongTypeName", SongTypeName);
        values.put("LanguageID", LanguageID);
        values.put("LanguageName", LanguageName);
        values.put("PlayMode", PlayMode);
        values.put("PlayOrder", PlayOrder);
        values.put("OccureTime", OccureTime);
        values.put("Times", Times);
        values.put("PlayLength", PlayLength);
        // insert returns the new row's _id, which the query just below uses to fetch the stored
        // row.
        long insertId = database.insert("PlayedList", null,
                values);
        Cursor cursor = database.query("PlayedList",
                allColumns, "_id = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        PlayedList newPlayedList = cursorToPlayedList(cursor);
        cursor.close();
        return newPlayedList;
    }

    /**
     * Overwrites all seventeen value columns of the row whose _id matches, leaving _id itself
     * untouched. Returns the number of rows changed, which is 0 when no row has that id.
     */
    public int updatePlayedList(Long _id, String ID, String RoomNo, String ConsumeNo, String SongID, Long SongNo, String SongName, String StarNos, String StarNames, String SongTypeID, String SongTypeName, String LanguageID, String LanguageName, Long PlayMode, Long PlayOrder, String OccureTime, Long Times, Long PlayLength) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("RoomNo", RoomNo);
        values.put("ConsumeNo", ConsumeNo);
        values.put("SongID", SongID);
        values.put("SongNo", SongNo);
        values.put("SongName", SongName);
        values.put("StarNos", StarNos);
        values.put("StarNames", StarNames);
        values.put("SongTypeID", SongTypeID);
        values.put("SongTypeName", SongTypeName);
        values.put("LanguageID", LanguageID);
        values.put("LanguageName", LanguageName);
        values.put("PlayMode", PlayMode);
        values.put("PlayOrder", PlayOrder);
        values.put("OccureTime", OccureTime);
        values.put("Times", Times);
        values.put("PlayLength", PlayLength);
        // The id is passed as a bound argument through String.valueOf rather than concatenated
        // into the clause.
        return database.update("PlayedList",
                values, "_id = ? ", new String[]{String.valueOf(_id)});
    }

    /**
     * Deletes by the record's _id only; every other field of the passed object is ignored. The
     * number of removed rows is only logged, not returned.
     */
    public void deletePlayedList(PlayedList playedlist) {
        long id = playedlist.getid();
        int rowAffected = database.delete("PlayedList",
            "_id = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected+" row(s).");
    }

    /**
     * Reads every row with no filter or ordering, so the list follows whatever order SQLite
     * returns. An empty table gives an empty list, because an empty cursor reports isAfterLast
     * straight away and the loop never runs.
     */
    public List<PlayedList> getAllPlayedList() {
        List<PlayedList> playedlists = new ArrayList<PlayedList>();
        Cursor cursor = database.query("PlayedList",
                allColumns, null, null, null, null, null);
        //Always call moveToFirst(), or you get Index-Out-of-Bounds:
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlayedList playedlist = cursorToPlayedList(cursor);
            playedlists.add(playedlist);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return playedlists;
    }

    /**
     * Returns the cursor already positioned on its first row and still open; the caller owns it
     * and must close it.
     */
    public Cursor getAllPlayedListCursor() {
        Cursor cursor = database.query("PlayedList",
                allColumns, null, null, null, null, null);

        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Builds a PlayedList from the cursor's current row by column position, not by name, so it
     * relies on the query having used allColumns.
     */
    public PlayedList cursorToPlayedList(Cursor cursor) {
        PlayedList playedlist = new PlayedList();
        playedlist.setid(cursor.getLong(0));
        playedlist.setID(cursor.getString(1));
        playedlist.setRoomNo(cursor.getString(2));
        playedlist.setConsumeNo(cursor.getString(3));
        playedlist.setSongID(cursor.getString(4));
        playedlist.setSongNo(cursor.getLong(5));
        playedlist.setSongName(cursor.getString(6));
        playedlist.setStarNos(cursor.getString(7));
        playedlist.setStarNames(cursor.getString(8));
        playedlist.setSongTypeID(cursor.getString(9));
        playedlist.setSongTypeName(cursor.getString(10));
        playedlist.setLanguageID(cursor.getString(11));
        playedlist.setLanguageName(cursor.getString(12));
        playedlist.setPlayMode(cursor.getLong(13));
        playedlist.setPlayOrder(cursor.getLong(14));
        playedlist.setOccureTime(cursor.getString(15));
        playedlist.setTimes(cursor.getLong(16));
        playedlist.setPlayLength(cursor.getLong(17));
        return playedlist;
    }
}
