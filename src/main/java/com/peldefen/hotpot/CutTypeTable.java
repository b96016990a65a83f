/*
 * Holds the table and column names for cut-type rows and the SQL that creates the table. onCreate
 * runs that SQL. onUpgrade logs a warning, drops the table and recreates it empty, so stored cut
 * types do not survive a version change.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class CutTypeTable {
    public static final String TABLE_CUTTYPE = "CutTypes";
    /**
     * Android's CursorAdapter requires a column named _id, and this is that column.
     */
    public static final String COLUMN__ID = "_id";

    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NAME = "Name";


    /**
     * Builds CREATE TABLE CutTypes with an autoincrement _id key, with ID and Name stored as TEXT.
     */
    private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE " + TABLE_CUTTYPE + " ("
            + COLUMN__ID + " integer primary key autoincrement, "
            + COLUMN_ID + " TEXT, "
            + COLUMN_NAME + " TEXT)";



    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(CutTypeTable.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // IF EXISTS lets the drop succeed even when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CUTTYPE);
        onCreate(database);
    }
}
