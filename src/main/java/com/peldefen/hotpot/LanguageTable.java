/*
 * Defines the Languages table: its name, its column names and the CREATE TABLE statement. Static
 * create and upgrade steps run that statement against an open SQLiteDatabase. LanguagesDataSource
 * uses the same column constants, which keeps its queries in step with the schema.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class LanguageTable {
	// Database table
	public static final String TABLE_LANGUAGE = "Languages";

	/**
	 * _id is an autoincrement integer primary key, so SQLite assigns it on insert and never reuses
	 * the value of a deleted row.
	 */
	public static final String COLUMN__ID = "_id";
    
	public static final String COLUMN_ID = "ID";
	public static final String COLUMN_NAME = "Name";
	public static final String COLUMN_SONGTOTAL = "SongTotal";
	/**
	 * Canceled has NUMERIC affinity; a Boolean put through ContentValues is stored as 1 or 0.
	 */
	public static final String COLUMN_CANCELED = "Canceled";
	public static final String COLUMN_CREATEDATETIME = "CreateDateTime";
	public static final String COLUMN_CREATEBY = "CreateBy";
	public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
	public static final String COLUMN_UPDATEBY = "UpdateBy";

    
	// Database creation SQL statement
	private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE "
			+ TABLE_LANGUAGE + " ("
			+ COLUMN__ID + " integer primary key autoincrement, " 
			+ COLUMN_ID + " TEXT, " 
			+ COLUMN_NAME + " TEXT, " 
			+ COLUMN_SONGTOTAL + " INTEGER, " 
			+ COLUMN_CANCELED + " NUMERIC, " 
			+ COLUMN_CREATEDATETIME + " TEXT, " 
			+ COLUMN_CREATEBY + " TEXT, " 
			+ COLUMN_UPDATEDATETIME + " TEXT, " 
			+ COLUMN_UPDATEBY + " TEXT"
			+ ")";

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(TABLE_CREATE_CMD_TEXT);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		Log.w(LanguageTable.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// Dropping the table before onCreate gives an upgrade from any older version the current
		// schema, and every stored language is lost.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_LANGUAGE);
		onCreate(database);
	}
}
