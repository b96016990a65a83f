/*
 * Defines the SurveyResults SQLite table: the column names that the cursor adapter reads, and the
 * SQL that creates the table. onCreate runs that statement, and onUpgrade throws the table away
 * and builds it again.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SurveyResultTable {
	// Database table
	public static final String TABLE_SURVEYRESULT = "SurveyResults";
	/**
	 * Named _id because Android cursor adapters require a column with that name in the cursor.
	 */
	public static final String COLUMN__ID = "_id";
	public static final String COLUMN_ID = "ID";
	public static final String COLUMN_SURVEYDATETIME = "SurveyDateTime";
	public static final String COLUMN_ROOMNO = "RoomNo";
	public static final String COLUMN_PHONE = "Phone";

	// Database creation sql statement
	private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE "
			+ TABLE_SURVEYRESULT 		
			+ " (" 		
        	+ COLUMN__ID + " integer primary key autoincrement, "
			+ COLUMN_ID + " TEXT, " 
			+ COLUMN_SURVEYDATETIME + " TEXT, "
			+ COLUMN_ROOMNO + " TEXT, "
			+ COLUMN_PHONE + " TEXT" 
			+ ")";

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(TABLE_CREATE_CMD_TEXT);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		Log.w(SurveyResultTable.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// Any version change loses every stored row; IF EXISTS stops the drop from failing when
		// the table does not exist.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_SURVEYRESULT);
		onCreate(database);
	}
}
