/*
 * Defines the SurveyResultDetails SQLite table: the column names that the cursor adapter reads,
 * and the SQL that creates the table. onCreate runs that statement, and onUpgrade drops the table
 * and builds it anew.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SurveyResultDetailTable {
	// Database table
	public static final String TABLE_SURVEYRESULTDETAIL = "SurveyResultDetails";
	/**
	 * Named _id because Android cursor adapters require a column with that name in the cursor.
	 */
	public static final String COLUMN__ID = "_id";
	public static final String COLUMN_DETAILID = "DetailID";
	public static final String COLUMN_MASTERID = "MasterID";
	public static final String COLUMN_SURVEYID = "SurveyID";
	public static final String COLUMN_ANSWERID = "AnswerID";

	// Database creation sql statement
	private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE "
			+ TABLE_SURVEYRESULTDETAIL 		
			+ " (" 		
        	+ COLUMN__ID + " integer primary key autoincrement, "
			+ COLUMN_DETAILID + " TEXT, " 
			+ COLUMN_MASTERID + " TEXT, "
			+ COLUMN_SURVEYID + " TEXT, "
			+ COLUMN_ANSWERID + " TEXT" 
			+ ")";

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(TABLE_CREATE_CMD_TEXT);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		Log.w(SurveyResultDetailTable.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// Every stored row is lost on any version change; IF EXISTS keeps the drop from failing
		// when the table is absent.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_SURVEYRESULTDETAIL);
		onCreate(database);
	}
}
