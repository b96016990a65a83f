/*
 * Defines the SubjectSongs SQLite table: its name, one constant per column, and the CREATE TABLE
 * statement built from those constants. onCreate and onUpgrade are static hooks for a database
 * helper to call, and an upgrade drops the table and recreates it empty. Code elsewhere uses the
 * same constants for queries and cursor lookups, so renaming a column means changing only its
 * constant.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SubjectSongTable {

    // Database table
    public static final String TABLE_SUBJECTSONG = "SubjectSongs";
    /**
     * _id is the autoincrement integer primary key; Android cursor adapters expect a column with
     * exactly this name.
     */
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_SUBJECTTYPEID = "SubjectTypeID";
    public static final String COLUMN_SONGNO = "SongNo";
    public static final String COLUMN_SONGNAME = "SongName";
    public static final String COLUMN_FILENAME = "FileName";
    public static final String COLUMN_SONGPINYIN = "SongPinYin";
    public static final String COLUMN_LANGUAGEID = "LanguageID";
    public static final String COLUMN_STARNO = "StarNos";
    public static final String COLUMN_STARNAME = "StarNames";
    public static final String COLUMN_STARTYPEID = "StarTypeID";
    public static final String COLUMN_SONGINDATETIME = "SongInDateTime";
    /**
     * Canceled is declared NUMERIC, so Booleans are stored as 1 or 0 and read back as true when
     * getInt is above 0.
     */
    public static final String COLUMN_CANCELED = "Canceled";



    // Database creation SQL statement
    private static final String TABLE_CREATE_CMD_TEXT= "CREATE TABLE " + TABLE_SUBJECTSONG
            + " (" + COLUMN__ID + " integer primary key autoincrement, " + COLUMN_ID + " TEXT, "
            + COLUMN_SUBJECTTYPEID + " TEXT, "
            + COLUMN_SONGNO + " INTEGER, "
            + COLUMN_SONGNAME + " TEXT, "
            + COLUMN_FILENAME + " TEXT, "
            + COLUMN_SONGPINYIN + " TEXT, "
            + COLUMN_LANGUAGEID + " TEXT, "
            + COLUMN_STARNO + " TEXT, "
            + COLUMN_STARNAME + " TEXT, "
            + COLUMN_STARTYPEID + " TEXT, "
            + COLUMN_SONGINDATETIME + " TEXT, "
            + COLUMN_CANCELED + " NUMERIC" + ")";



    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    /**
     * Uses the two version numbers only in the log message. Any upgrade drops the table with all
     * its rows and rebuilds it through onCreate, so going from version 1 to 2 leaves an empty
     * SubjectSongs table.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
                                 int newVersion) {
        Log.w(SubjectSongTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // IF EXISTS keeps the drop from failing when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBJECTSONG);
        onCreate(database);
    }

}
