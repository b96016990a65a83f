/*
 * Defines the Stars SQLite table. It holds the sixteen column-name constants that
 * StarCursorAdapter uses for lookups, and the statement that creates the table. onCreate executes
 * that statement. onUpgrade logs a warning, drops the table if it exists and recreates it empty.
 * Upgrading between any two versions therefore discards every stored star row, and the next
 * onCreate call starts from a blank table with the same schema.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class StarTable {
    
    /**
     * The autoincrement integer key, kept separate from the text ID column. Cursor-backed adapters
     * require a column named _id.
     */
    public static final String COLUMN__ID = "_id";
    
    // Table Star
    public static final String TABLE_STAR = "Stars";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_STARNO = "StarNo";
    public static final String COLUMN_STARNAME = "StarName";
    public static final String COLUMN_PINYIN = "PinYin";
    public static final String COLUMN_PINYINLENGTH = "PinYinLength";
    public static final String COLUMN_STARAREAID = "StarAreaID";
    public static final String COLUMN_STARTYPEID = "StarTypeID";
    public static final String COLUMN_PICTURENAME = "PictureName";
    /**
     * The constant's name differs from its value: SQL and cursor lookups use the string PlayTimes.
     */
    public static final String COLUMN_PLAYTIME = "PlayTimes";
    public static final String COLUMN_SONGNUMBER = "SongNumber";
    public static final String COLUMN_CANCELED = "Canceled";
    public static final String COLUMN_CREATEDATETIME = "CreateDateTime";
    public static final String COLUMN_CREATEBY = "CreateBy";
    public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
    public static final String COLUMN_UPDATEBY = "UpdateBy";
    
    /**
     * Counts and numbers use INTEGER, Canceled uses NUMERIC so booleans are stored as 1 or 0, and
     * every other column is TEXT.
     */
    private static final String TABLE_CREATE_CMD_TEXT =  "CREATE TABLE " + TABLE_STAR + " (" + COLUMN__ID + " integer primary key autoincrement, " + COLUMN_ID + " TEXT, " + COLUMN_STARNO + " INTEGER, " + COLUMN_STARNAME + " TEXT, " + COLUMN_PINYIN + " TEXT, " + COLUMN_PINYINLENGTH + " INTEGER, " + COLUMN_STARAREAID + " TEXT, " + COLUMN_STARTYPEID + " TEXT, " + COLUMN_PICTURENAME + " TEXT, " + COLUMN_PLAYTIME + " INTEGER, " + COLUMN_SONGNUMBER + " INTEGER, " + COLUMN_CANCELED + " NUMERIC, " + COLUMN_CREATEDATETIME + " TEXT, " + COLUMN_CREATEBY + " TEXT, " + COLUMN_UPDATEDATETIME + " TEXT, " + COLUMN_UPDATEBY + " TEXT)";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(StarTable.TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
            int newVersion) {
        Log.w(StarTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // IF EXISTS keeps the drop from failing when the table was never created, so onCreate can
        // always follow.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_STAR);
        onCreate(database);
    }
}
