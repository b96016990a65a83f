/*
 * Defines the Surveys table name, its column names and its CREATE statement, with static onCreate
 * and onUpgrade hooks that act on a SQLiteDatabase passed in by the caller. The columns match the
 * allColumns list that SurveysDataSource queries.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SurveyTable {

    // Database table
    public static final String TABLE_SURVEY = "Surveys";
    /**
     * Two separate columns: _id is the local autoincrement key, while ID is an ordinary text
     * value.
     */
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_SEQNO = "SeqNo";
    public static final String COLUMN_ISONLINE = "IsOnline";

    // Database creation SQL statement
    private static final String TABLE_CREATE_CMD_TEXT =
            "CREATE TABLE " + TABLE_SURVEY
                    + " ("
                    + COLUMN__ID + " integer primary key autoincrement, "
                    + COLUMN_ID + " TEXT, "
                    + COLUMN_NAME + " TEXT, "
                    + COLUMN_SEQNO + " INTEGER, "
                    + COLUMN_ISONLINE + " NUMERIC"
                    + ")";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    /**
     * Any version change drops the table and creates it again empty, so every stored survey is
     * lost. The two version numbers are only written to the log.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
                                 int newVersion) {
        Log.w(SurveyTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SURVEY);
        onCreate(database);
    }
}
