/*
 * Wraps the local SQLite Songs table: it inserts, updates and deletes rows and reads them back as
 * Song objects or raw cursors. A VodDatabaseHelper supplies the database. open must be called
 * before any query or write because it sets the database handle, and close releases the database
 * through the helper. Every song read selects allColumns in a fixed order, and cursorToSong maps
 * those positions to Song fields, so the two must change together. Most song-list queries sort by
 * SongInDateTime descending and stop at 1000 rows.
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

public class SongsDataSource {


    /**
     * Null until open is called; every query, insert, update and delete goes through it.
     */
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;

    /**
     * This order fixes the indices used in cursorToSong: index 0 is _id, 1 is ID, and so on up to
     * 18 for UpdateBy.
     */
    private String[] allColumns = { "_id"
            ,"ID"
            ,"SongNo"
            ,"SongName"
            ,"FileName"
            ,"PinYin"
            ,"PinYinLength"
            ,"LanguageID"
            ,"StarNos"
            ,"StarNames"
            ,"SongTypeID"
            ,"SongInDateTime"
            ,"PinYin2"
            ,"PlayTimes"
            ,"Canceled"
            ,"CreateDateTime"
            ,"CreateBy"
            ,"UpdateDateTime"
            ,"UpdateBy"  };

    public SongsDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        // Closes through the helper rather than the database field; calling open again fetches a
        // fresh handle.
        dbHelper.close();
    }

    /**
     * Inserts one row from the given values and returns it as read back from the table, so the
     * Song also carries the _id assigned on insert. Canceled is stored as a Boolean through
     * ContentValues and read back in cursorToSong as an integer.
     */
    public Song createSong( String ID
            ,Long SongNo
            ,String SongName
            ,String FileName
            ,String PinYin
            ,Long PinYinLength
            ,String LanguageID
            ,String StarNos
            ,String StarNames
            ,String SongTypeID
            ,String SongInDateTime
            ,String PinYin2
            ,Long PlayTimes
            ,Boolean Canceled
            ,String CreateDateTime
            ,String CreateBy
            ,String UpdateDateTime
            ,String UpdateBy) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("SongNo", SongNo);
        values.put("SongName", SongName);
        values.put("FileName", FileName);
        values.put("PinYin", PinYin);
        values.put("PinYinLength", PinYinLength);
        values.put("LanguageID", LanguageID);
        values.put("StarNos", StarNos);
        values.put("StarNames", StarNames);
        values.put("SongTypeID", SongTypeID);
        values.put("SongInDateTime", SongInDateTime);
        values.put("PinYin2", PinYin2);
        values.put("PlayTimes", PlayTimes);
        values.put("Canceled", Canceled);
        values.put("CreateDateTime", CreateDateTime);
        values.put("CreateBy", CreateBy);
        values.put("UpdateDateTime", UpdateDateTime);
        values.put("UpdateBy", UpdateBy);
        // insert returns the new row id, which the query that follows matches against _id.
        long insertId = database.insert("Songs", null, values);
        Cursor cursor = database.query("Songs", allColumns, "_id = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        Song newSong = cursorToSong(cursor);
        cursor.close();
        return newSong;
    }

    /**
     * Overwrites every column of the rows whose _id matches, including the create fields, and
     * returns how many rows changed; the result is 0 when no row has that _id.
     */
    public int updateSong( Long _id
            ,String ID
            ,Long SongNo
            ,String SongName
            ,String FileName
            ,String PinYin
            ,Long PinYinLength
            ,String LanguageID
            ,String StarNos
            ,String StarNames
            ,String SongTypeID
            ,String SongInDateTime
            ,String PinYin2
            ,Long PlayTimes
            ,Boolean Canceled
            ,String CreateDateTime
            ,String CreateBy
            ,String UpdateDateTime
            ,String UpdateBy) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("SongNo", SongNo);
        values.put("SongName", SongName);
        values.put("FileName", FileName);
        values.put("PinYin", PinYin);
        values.put("PinYinLength", PinYinLength);
        values.put("LanguageID", LanguageID);
        values.put("StarNos", StarNos);
        values.put("StarNames", StarNames);
        values.put("SongTypeID", SongTypeID);
        values.put("SongInDateTime", SongInDateTime);
        values.put("PinYin2", PinYin2);
        values.put("PlayTimes", PlayTimes);
        values.put("Canceled", Canceled);
        values.put("CreateDateTime", CreateDateTime);
        values.put("CreateBy", CreateBy);
        values.put("UpdateDateTime", UpdateDateTime);
        values.put("UpdateBy", UpdateBy);

        // _id is bound as a string argument, so 42 is passed as "42".
        return database.update("Songs", values, "_id = ? ", new String[]{String.valueOf(_id)});
    }

    public void deleteSong(Song song) {
        long id = song.getid();
        // Deletes by the song's _id and only logs the affected row count; the caller gets nothing
        // back.
        int rowAffected = database.delete("Songs", "_id = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<Song> getAllSongs() {
        List<Song> songs = new ArrayList<Song>();

        Cursor cursor = database.query("Songs", allColumns, null, null, null, null, null);

        // On an empty table moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Song song = cursorToSong(cursor);
            songs.add(song);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return songs;
    }

    static final String TAG = "TAG";

    /**
     * Returns an open cursor already placed on its first row; the caller owns it and must close
     * it.
     */
    public Cursor getAllSongsCursor() {
        Cursor cursor = database.query("Songs", allColumns, null, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Reads the cursor's current row by column position, so it only fits cursors built with
     * allColumns. Canceled is true for any stored integer above zero, for example 1, and false for
     * 0.
     */
    public Song cursorToSong(Cursor cursor) {
        Song song = new Song();

        song.setid(cursor.getLong(0));
        song.setID(cursor.getString(1));
        song.setSongNo(cursor.getLong(2));
        song.setSongName(cursor.getString(3));
        song.setFileName(cursor.getString(4));
        song.setPinYin(cursor.getString(5));
        song.setPinYinLength(cursor.getLong(6));
        song.setLanguageID(cursor.getString(7));
        song.setStarNos(cursor.getString(8));
        song.setStarNames(cursor.getString(9));
        song.setSongTypeID(cursor.getString(10));
        song.setSongInDateTime(cursor.getString(11));
        song.setPinYin2(cursor.getString(12));
        song.setPlayTimes(cursor.getLong(13));
        song.setCanceled(cursor.getInt(14) > 0);
        song.setCreateDateTime(cursor.getString(15));
        song.setCreateBy(cursor.getString(16));
        song.setUpdateDateTime(cursor.getString(17));
        song.setUpdateBy(cursor.getString(18));
        return song;
    }

    /**
     * Newest songs first by SongInDateTime, capped at 1000 rows; the order follows how SQLite
     * sorts the stored values.
     */
    public List<Song> getNewSongs() {
        List<Song> songs = new ArrayList<Song>();

        Cursor cursor = database.query("Songs"
                , allColumns
                , null
                , null
                , null
                , null
                , "SongInDateTime desc"
                , "1000"
        );

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Song song = cursorToSong(cursor);
            songs.add(song);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return songs;
    }

    public Cursor getNewSongsCursor() {
        Cursor cursor = database.query("Songs"
                , allColumns
                , null
                , null
                , null
                , null
                , "SongInDateTime desc"
                , "1000"
        );
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Matches star numbers stored between semicolons: StarNo 34 builds the pattern %;34;%, which
     * matches ;12;34; but not ;134;. A number at either end of the list matches only if the stored
     * value also has a leading or trailing semicolon.
     */
    public List<Song> getSongsByStar(String StarNo) {
        List<Song> songs = new ArrayList<Song>();

        Cursor cursor = database.query("Songs"
                , allColumns
                , "StarNos like ?"
                , new String[]{"%;" + StarNo + ";%"}
                , null
                , null
                , "SongInDateTime desc"
                , "1000"
        );

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Song song = cursorToSong(cursor);
            songs.add(song);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return songs;
    }

    /**
     * Up to 1000 songs with exactly this LanguageID, newest first, with the ID bound as a query
     * argument.
     */
    public List<Song> getSongsByLanguage(String languageID) {
        List<Song> songs = new ArrayList<Song>();

        Cursor cursor = database.query("Songs"
                , allColumns
                , "LanguageID = ?"
                , new String[]{String.valueOf(languageID)}
                , null
                , null
                , "SongInDateTime desc"
                , "1000"
        );

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Song song = cursorToSong(cursor);
            songs.add(song);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return songs;
    }

    /**
     * Returns each distinct PinYinLength in ascending order; for example, stored lengths 3, 2, 3,
     * 4 give [2, 3, 4]. Both grouping and the distinct flag collapse repeats, and at most 1000
     * values come back.
     */
    public List<Integer> GetSongWordCounts()
    {
        List<Integer> wordCounts = new ArrayList<Integer>();


        Cursor cursor = database.query(true, "Songs",
                new String[]{"PinYinLength"}, "", null,
                "PinYinLength", null, "PinYinLength", "1000", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int wordCount = cursor.getInt(0);
            wordCounts.add(wordCount);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return wordCounts;
    }

    public List<Song> getSongsByWordCount(int wordCount)
    {
        List<Song> songs = new ArrayList<Song>();

        // Same ordering and 1000-row cap as the other song lists, filtered on an exact
        // PinYinLength.
        Cursor cursor = database.query("Songs"
                , allColumns
                , "PinYinLength = " + wordCount
                , null
                , null
                , null
                , "SongInDateTime desc"
                , "1000"
        );

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Song song = cursorToSong(cursor);
            songs.add(song);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return songs;
    }
}
