/*
 * Defines the PlayedList SQLite table: column-name constants, the CREATE TABLE text built from
 * them, and static onCreate and onUpgrade methods that run against a database passed in. Its
 * columns follow those of the PlayList table and add OccureTime and PlayLength, matching the
 * fields of PlayedList.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class PlayedListTable {

	public static final String TABLE_PLAYEDLIST = "PlayedList";
	
	/**
	 * _id is the autoincrement integer key, while ID is its own TEXT column.
	 */
	public static final String COLUMN__ID = "_id";
	public static final String COLUMN_ID = "ID";
	public static final String COLUMN_ROOMNO = "RoomNo";
	public static final String COLUMN_CONSUMENO = "ConsumeNo";
	public static final String COLUMN_SONGID = "SongID";
	public static final String COLUMN_SONGNO = "SongNo";
	public static final String COLUMN_SONGNAME = "SongName";
	public static final String COLUMN_STARNO = "StarNos";
	public static final String COLUMN_STARNAME = "StarNames";
	public static final String COLUMN_SONGTYPEID = "SongTypeID";
	public static final String COLUMN_SONGTYPENAME = "SongTypeName";
	public static final String COLUMN_LANGUAGEID = "LanguageID";
	public static final String COLUMN_LANGUAGENAME = "LanguageName";
	public static final String COLUMN_PLAYMODE = "PlayMode";
	public static final String COLUMN_PLAYORDER = "PlayOrder";
	/**
	 * OccureTime is stored as TEXT, so sorting or comparing on it in SQL compares strings, not
	 * numbers.
	 */
	public static final String COLUMN_OCCURETIME = "OccureTime";
	public static final String COLUMN_TIME = "Times";	
	public static final String COLUMN_PLAYLENGTH = "PlayLength";
	
	// Database creation SQL statement
	private static final String TABLE_CREATE_CMD_TEXT =
			"CREATE TABLE " + TABLE_PLAYEDLIST
			+ " (" + COLUMN__ID + " integer primary key autoincrement, " 
			+ COLUMN_ID + " TEXT, "
			+ COLUMN_ROOMNO + " TEXT, "
			+ COLUMN_CONSUMENO + " TEXT, "
			+ COLUMN_SONGID + " TEXT, "
			+ COLUMN_SONGNO + " INTEGER, "
			+ COLUMN_SONGNAME + " TEXT, "
			+ COLUMN_STARNO + " TEXT, "
			+ COLUMN_STARNAME + " TEXT, "
			+ COLUMN_SONGTYPEID + " TEXT, "
			+ COLUMN_SONGTYPENAME + " TEXT, "
			+ COLUMN_LANGUAGEID + " TEXT, "
			+ COLUMN_LANGUAGENAME + " TEXT, "
			+ COLUMN_PLAYMODE + " INTEGER, "
			+ COLUMN_PLAYORDER + " INTEGER, "
			+ COLUMN_OCCURETIME + " TEXT, "
			+ COLUMN_TIME + " INTEGER, "
			+ COLUMN_PLAYLENGTH + " INTEGER)";
			
	
	/**
	 * Creates eighteen columns: _id, five INTEGER columns (SongNo, PlayMode, PlayOrder, Times,
	 * PlayLength) and twelve TEXT columns; it throws if the table already exists.
	 */
	public static void onCreate(SQLiteDatabase database)
	{
		database.execSQL(TABLE_CREATE_CMD_TEXT);
	}
	
	/**
	 * Drops and rebuilds only the PlayedList table, whatever the two version numbers are; every
	 * stored row is lost, and IF EXISTS lets it run when the table is missing.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	    Log.w(PlayedListTable.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion
	        + ", which will destroy all old data");
	    database.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYEDLIST);
	    onCreate(database);
	}
}
