package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Defines the schema of the HotSongs table and how it is created and upgraded.
 */
public class HotSongTable {
	/**
	 * Column names match HotSong field names; the Long fields use INTEGER and IsNewSong uses
	 * NUMERIC, holding 0 or 1.
	 */
	public static final String TABLE_HOTSONG = "HotSongs";
    /**
     * CursorAdapter needs a column named "_id", so this name must stay.
     */
    public static final String COLUMN__ID = "_id";

	public static final String COLUMN_SONGNO = "SongNo";
	public static final String COLUMN_SONGNAME = "SongName";
	public static final String COLUMN_FILENAME = "FileName";
	public static final String COLUMN_PINYIN = "PinYin";
	public static final String COLUMN_LANGUAGEID = "LanguageID";
	/**
	 * The constant is singular but the column is named StarNos, like the HotSong field.
	 */
	public static final String COLUMN_STARNO = "StarNos";
	public static final String COLUMN_STARNAME = "StarNames";
	public static final String COLUMN_PLAYTIME = "PlayTimes";
	public static final String COLUMN_ISNEWSONG = "IsNewSong";
	public static final String COLUMN_RANKTYPE = "RankType";
	public static final String COLUMN_WEEK = "Week";

	private static final String TABLE_CREATE_CMD_TEXT = 
			"CREATE TABLE " + TABLE_HOTSONG + " (" + 
			            COLUMN__ID + " integer primary key autoincrement, " + 

						COLUMN_SONGNO + " INTEGER, " + 
						COLUMN_SONGNAME + " TEXT, " + 
						COLUMN_FILENAME + " TEXT, " + 
						COLUMN_PINYIN + " TEXT, " + 
						COLUMN_LANGUAGEID + " TEXT, " + 
						COLUMN_STARNO + " TEXT, " + 
						COLUMN_STARNAME + " TEXT, " + 
						COLUMN_PLAYTIME + " INTEGER, " + 
						COLUMN_ISNEWSONG + " NUMERIC, " + 
						COLUMN_RANKTYPE + " INTEGER, " + 
						COLUMN_WEEK + " INTEGER)";

    /**
     * Creates the table.
     * 
     * @param database Database containing the table to create
     */

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }	

    /**
     * Upgrades the table by deleting it and re-creating it.
     * 
     * @param database The database
     * @param oldVersion The old version number
     * @param newVersion The new version number
     */

    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
            int newVersion) {
        Log.w(HotSongTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // Every upgrade drops the table, so all hot song rows are lost whatever the version
        // numbers.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_HOTSONG);
        onCreate(database);		
    }
}
