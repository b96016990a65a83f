/*
 * Names the Cutscenes table and its eleven columns, and holds the SQL that creates the table.
 * onCreate runs that SQL. onUpgrade logs a warning, drops the table and recreates it empty, so no
 * stored cutscene rows survive a version change.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class CutsceneTable {
    public static final String TABLE_CUTSCENE = "Cutscenes";
    public static final String COLUMN__ID = "_id";

    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_FILENO = "FileNo";
    public static final String COLUMN_VOLUME = "Volume";
    public static final String COLUMN_CHANNEL = "Channel";
    public static final String COLUMN_CUTTYPEID = "CutTypeID";
    /**
     * The column text is LoopTimes, which matches the name the cursor adapter looks up.
     */
    public static final String COLUMN_LOOPTIME = "LoopTimes";
    public static final String COLUMN_CANCUT = "CanCut";
    public static final String COLUMN_SEGNO = "SegNo";
    public static final String COLUMN_CUTKINDID = "CutKindID";
    public static final String COLUMN_DESCRIPTION = "Description";

    /**
     * Creates Cutscenes with an autoincrement _id key. ID, Volume, Channel, LoopTimes and SegNo
     * are INTEGER, and CanCut is NUMERIC, which the cursor adapter reads with getInt and shows as
     * true when the value is above 0.
     */
    private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE " + TABLE_CUTSCENE + " ("
            + COLUMN__ID + " integer primary key autoincrement, "
            + COLUMN_ID + " INTEGER, "
            + COLUMN_FILENO + " TEXT, "
            + COLUMN_VOLUME + " INTEGER, "
            + COLUMN_CHANNEL + " INTEGER, "
            + COLUMN_CUTTYPEID + " TEXT, "
            + COLUMN_LOOPTIME + " INTEGER, "
            + COLUMN_CANCUT + " NUMERIC, "
            + COLUMN_SEGNO + " INTEGER, "
            + COLUMN_CUTKINDID + " TEXT, "
            + COLUMN_DESCRIPTION + " TEXT)";



    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(CutsceneTable.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // IF EXISTS lets the drop succeed even when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CUTSCENE);
        onCreate(database);
    }
}
