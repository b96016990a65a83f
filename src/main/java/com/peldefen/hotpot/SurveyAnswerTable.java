/*
 * Defines the SurveyAnswers table's name, column names and creation SQL. It also creates or
 * recreates the table when a database helper calls onCreate or onUpgrade.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SurveyAnswerTable {
	
    // Database table
    public static final String TABLE_SURVEYANSWER = "SurveyAnswers";
    /**
     * The autoincrement _id is the local row key that the data source and adapters look rows up
     * by; ID is a separate text column.
     */
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_SURVEYID = "SurveyID";
    public static final String COLUMN_ANSWERNAME = "AnswerName";
    public static final String COLUMN_SEQNO = "SeqNo";
    /**
     * Stored with NUMERIC affinity; every reader here treats a value above zero as true.
     */
    public static final String COLUMN_ISMONITORED = "IsMonitored";

    // Database creation SQL statement
    private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE "
        + TABLE_SURVEYANSWER + " ("
            + COLUMN__ID + " integer primary key autoincrement, "
            + COLUMN_ID + " TEXT, "
            + COLUMN_SURVEYID + " TEXT, "
            + COLUMN_ANSWERNAME + " TEXT, "
            + COLUMN_SEQNO + " INTEGER, "
            + COLUMN_ISMONITORED + " NUMERIC"
            + ")";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    /**
     * Whatever the old and new version numbers are, the table is dropped and recreated empty, so
     * every stored survey answer is lost.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(SurveyAnswerTable.class.getName(), "Upgrading database from version " +
            oldVersion + " to " + newVersion + ", which will destroy all old data");
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SURVEYANSWER);
        onCreate(database);
    }
}
