/*
 * Creates, reads, updates and deletes rows of the SubjectSongs table and turns rows into
 * SubjectSong objects. The constructor only builds the helper. open must run before any other
 * method, because each one uses the database field that open sets, and close releases the helper's
 * connection. Every query selects allColumns, and cursorToSubjectSong reads that projection by
 * fixed position, so the array order and the reader must change together. Methods that return
 * lists close their cursors, while getAllSubjectSongsCursor hands its open cursor to the caller.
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

public class SubjectSongsDataSource {
    static final String TAG = "TAG";  // for debugging

// Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * Projection used by every query. Its order fixes the positions 0 to 12 that
     * cursorToSubjectSong reads, with _id at 0 and Canceled at 12.
     */
    private String[] allColumns = {SubjectSongTable.COLUMN__ID, SubjectSongTable.COLUMN_ID, SubjectSongTable.COLUMN_SUBJECTTYPEID, SubjectSongTable.COLUMN_SONGNO, SubjectSongTable.COLUMN_SONGNAME, SubjectSongTable.COLUMN_FILENAME, SubjectSongTable.COLUMN_SONGPINYIN, SubjectSongTable.COLUMN_LANGUAGEID, SubjectSongTable.COLUMN_STARNO, SubjectSongTable.COLUMN_STARNAME, SubjectSongTable.COLUMN_STARTYPEID, SubjectSongTable.COLUMN_SONGINDATETIME, SubjectSongTable.COLUMN_CANCELED,};

    public SubjectSongsDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    /**
     * Sets the database field that every query and write below depends on.
     */
    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Inserts a new row and lets SQLite assign _id. It then reads that row back by the returned
     * insertId, so the result carries the generated _id and the values as stored; Canceled goes in
     * as a Boolean and comes back from the integer column. For example, if the largest _id ever
     * used is 7, the returned song has id 8.
     */
    public SubjectSong createSubjectSong(String ID, String SubjectTypeID, Long SongNo, String SongName, String FileName, String SongPinYin, String LanguageID, String StarNos, String StarNames, String StarTypeID, String SongInDateTime, Boolean Canceled) {
        ContentValues values = new ContentValues();
        values.put(SubjectSongTable.COLUMN_ID, ID);
        values.put(SubjectSongTable.COLUMN_SUBJECTTYPEID, SubjectTypeID);
        values.put(SubjectSongTable.COLUMN_SONGNO, SongNo);
        values.put(SubjectSongTable.COLUMN_SONGNAME, SongName);
        values.put(SubjectSongTable.COLUMN_FILENAME, FileName);
        values.put(SubjectSongTable.COLUMN_SONGPINYIN, SongPinYin);
        values.put(SubjectSongTable.COLUMN_LANGUAGEID, LanguageID);
        values.put(SubjectSongTable.COLUMN_STARNO, StarNos);
        values.put(SubjectSongTable.COLUMN_STARNAME, StarNames);
        values.put(SubjectSongTable.COLUMN_STARTYPEID, StarTypeID);
        values.put(SubjectSongTable.COLUMN_SONGINDATETIME, SongInDateTime);
        values.put(SubjectSongTable.COLUMN_CANCELED, Canceled);
        long insertId = database.insert(SubjectSongTable.TABLE_SUBJECTSONG, null,
                values);
        // insertId is a long concatenated into the selection, so it needs no quoting. At most one
        // row matches because _id is the primary key.
        Cursor cursor = database.query(SubjectSongTable.TABLE_SUBJECTSONG,
                allColumns, SubjectSongTable.COLUMN__ID + " = " + insertId, null,
                null, null, null);
        // Moves to the single matching row, since cursorToSubjectSong reads whatever row the
        // cursor is on.
        cursor.moveToFirst();
        SubjectSong newSubjectSong = cursorToSubjectSong(cursor);
        cursor.close();
        return newSubjectSong;
    }

    /**
     * Overwrites all twelve data columns of the row whose _id matches, storing null arguments as
     * SQL NULL. Returns the number of rows changed: 1 when the row exists, 0 when it does not.
     */
    public int updateSubjectSong(Long _id, String ID, String SubjectTypeID, Long SongNo, String SongName, String FileName, String SongPinYin, String LanguageID, String StarNos, String StarNames, String StarTypeID, String SongInDateTime, Boolean Canceled) {

        ContentValues values = new ContentValues();
        values.put(SubjectSongTable.COLUMN_ID, ID);
        values.put(SubjectSongTable.COLUMN_SUBJECTTYPEID, SubjectTypeID);
        values.put(SubjectSongTable.COLUMN_SONGNO, SongNo);
        values.put(SubjectSongTable.COLUMN_SONGNAME, SongName);
        values.put(SubjectSongTable.COLUMN_FILENAME, FileName);
        values.put(SubjectSongTable.COLUMN_SONGPINYIN, SongPinYin);
        values.put(SubjectSongTable.COLUMN_LANGUAGEID, LanguageID);
        values.put(SubjectSongTable.COLUMN_STARNO, StarNos);
        values.put(SubjectSongTable.COLUMN_STARNAME, StarNames);
        values.put(SubjectSongTable.COLUMN_STARTYPEID, StarTypeID);
        values.put(SubjectSongTable.COLUMN_SONGINDATETIME, SongInDateTime);
        values.put(SubjectSongTable.COLUMN_CANCELED, Canceled);


        String where = SubjectSongTable.COLUMN__ID + " = ? ";
        // Passes the key as a bound argument; String.valueOf turns, for example, the Long 15 into
        // the string 15.
        String[] arg = new String[]{String.valueOf(_id)};

        return database.update(SubjectSongTable.TABLE_SUBJECTSONG, values, where, arg);
    }

    /**
     * Deletes by the song's id field, so the object must carry an _id read from this table, for
     * example through cursorToSubjectSong. The number of deleted rows, 0 or 1, is only logged.
     */
    public void deleteSubjectSong(SubjectSong subjectsong) {
    long id = subjectsong.getid();
    int rowAffected = database.delete(SubjectSongTable.TABLE_SUBJECTSONG, SubjectSongTable.COLUMN__ID
            + " = " + id, null);
    Log.i(TAG, "Deleted " + rowAffected +
            " row(s).");
    }

    /**
     * Loads every row into memory with no ordering and closes the cursor before returning. An
     * empty table yields an empty list, because on an empty cursor isAfterLast is already true.
     */
    public List<SubjectSong> getAllSubjectSongs() {
    List<SubjectSong> subjectsongs = new ArrayList<SubjectSong>();

    Cursor cursor = database.query(SubjectSongTable.TABLE_SUBJECTSONG,
            allColumns, null, null, null, null, null);

    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
        SubjectSong subjectsong = cursorToSubjectSong(cursor);
        subjectsongs.add(subjectsong);
        cursor.moveToNext();
    }
    // make sure to close the cursor
    cursor.close();

    return subjectsongs;
    }

    /**
     * Returns an open cursor already moved to its first row. The caller owns it and must close it,
     * for instance by handing it to a cursor adapter.
     */
    public Cursor getAllSubjectSongsCursor() {

        Cursor cursor = database.query(SubjectSongTable.TABLE_SUBJECTSONG,
                allColumns, null, null, null, null, null);

        cursor.moveToFirst();

        return cursor;
    }


    /**
     * Reads the row at the cursor's current position by column index, so the cursor must be on a
     * row and follow the allColumns order. Canceled becomes true for any stored value above 0.
     */
    public SubjectSong cursorToSubjectSong(Cursor cursor) {
    SubjectSong subjectsong = new SubjectSong();
        subjectsong.setid(cursor.getLong(0));

        subjectsong.setID(cursor.getString(1));
        subjectsong.setSubjectTypeID(cursor.getString(2));
        subjectsong.setSongNo(cursor.getLong(3));
        subjectsong.setSongName(cursor.getString(4));
        subjectsong.setFileName(cursor.getString(5));
        subjectsong.setSongPinYin(cursor.getString(6));
        subjectsong.setLanguageID(cursor.getString(7));
        subjectsong.setStarNos(cursor.getString(8));
        subjectsong.setStarNames(cursor.getString(9));
        subjectsong.setStarTypeID(cursor.getString(10));
        subjectsong.setSongInDateTime(cursor.getString(11));
        subjectsong.setCanceled(cursor.getInt(12) > 0);

    return subjectsong;
    }

    /**
     * Returns up to 1000 songs whose SubjectTypeID equals the argument, newest SongInDateTime
     * first. That column is TEXT, so the sort compares strings, which matches time order only when
     * all values share one zero-padded format such as yyyy-MM-dd HH:mm:ss.
     */
    public List<SubjectSong> getSubjectSongsByType(String subjectTypeID) {

                List<SubjectSong> subjectSongs = new ArrayList<SubjectSong>();

                String wherePart = SubjectSongTable.COLUMN_SUBJECTTYPEID + " = ?";

                String orderBy = SubjectSongTable.COLUMN_SONGINDATETIME + " desc";

                String groupBy = null;
                String having = null;
                // A null subjectTypeID becomes the literal string null here, so it matches rows
                // whose SubjectTypeID is the text null, not rows holding SQL NULL.
                String[] selectionArgs = new String[]{String.valueOf(subjectTypeID)};

                String limit = "1000";

                Cursor cursor = database.query(SubjectSongTable.TABLE_SUBJECTSONG,
                        allColumns, wherePart, selectionArgs, groupBy,
                        having, orderBy, limit);

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    SubjectSong subjectSong = cursorToSubjectSong(cursor);

                    subjectSongs.add(subjectSong);

                    cursor.moveToNext();
                }
                // make sure to close the cursor
                cursor.close();



        return subjectSongs;
    }


}
