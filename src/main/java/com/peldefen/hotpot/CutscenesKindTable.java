/*
 * Holds the CutscenesKinds table and column names and the SQL that creates the table. onUpgrade
 * drops and recreates the table, so all stored rows are lost whenever the version changes.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class CutscenesKindTable
{

	// Database table
	public static final String TABLE_CUTSCENESKIND = "CutscenesKinds";
	public static final String COLUMN_ID = "ID";
	public static final String COLUMN_NAME = "Name";
	public static final String COLUMN__ID = "_id";

	// Database creation SQL statement
	private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE "
			+ TABLE_CUTSCENESKIND
			+ " ("
			+ COLUMN__ID + " integer primary key autoincrement, "
			+ COLUMN_ID + " TEXT, "
			+ COLUMN_NAME + " TEXT" + ")";

	/**
	 * Creates the table with _id as an autoincrement integer key, while ID and Name hold free
	 * text.
	 */
	public static void onCreate(SQLiteDatabase database)
	{
		database.execSQL(TABLE_CREATE_CMD_TEXT);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion)
	{
		Log.w(CutscenesKindTable.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_CUTSCENESKIND);
		onCreate(database);
	}
}
