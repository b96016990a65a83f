/*
 * Defines the StarAreas SQLite table. It holds the column-name constants that the data source and
 * cursor adapter share, and the statement that creates the table. onCreate runs that statement.
 * onUpgrade drops the table and recreates it, so every upgrade, whatever the version numbers,
 * discards all stored star areas.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class StarAreaTable {
    
    /**
     * The autoincrement integer key, kept separate from the text ID column. Cursor-backed adapters
     * require a column named _id.
     */
    public static final String COLUMN__ID = "_id";
    
    // Table starareas
    public static final String TABLE_STARAREA = "StarAreas";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_CANCELED = "Canceled";
    public static final String COLUMN_CREATEDATETIME = "CreateDateTime";
    public static final String COLUMN_CREATEBY = "CreateBy";
    public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
    public static final String COLUMN_UPDATEBY = "UpdateBy";
    
    /**
     * Canceled has NUMERIC affinity. Booleans written through ContentValues are stored as 1 or 0,
     * and readers turn them back into booleans with > 0.
     */
    private static final String TABLE_CREATE_CMD_TEXT =  "CREATE TABLE " + TABLE_STARAREA + " (" + COLUMN__ID + " integer primary key autoincrement, " + COLUMN_ID + " TEXT, " + COLUMN_NAME + " TEXT, " + COLUMN_CANCELED + " NUMERIC, " + COLUMN_CREATEDATETIME + " TEXT, " + COLUMN_CREATEBY + " TEXT, " + COLUMN_UPDATEDATETIME + " TEXT, " + COLUMN_UPDATEBY + " TEXT)";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(StarAreaTable.TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
            int newVersion) {
        Log.w(StarAreaTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // IF EXISTS keeps the drop from failing when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_STARAREA);
        onCreate(database);
    }
}
