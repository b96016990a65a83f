/*
 * Names the MonitoredSurveys table and its columns, and holds the SQL that creates it. onCreate
 * and onUpgrade are static methods shaped like SQLiteOpenHelper's callbacks and take the database
 * to act on. The column strings here are the same ones the cursor adapter looks up by name, so the
 * two must stay in step.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class MonitoredSurveyTable {
    // Database table
    public static final String TABLE_MONITOREDSURVEY = "MonitoredSurveys";
    /**
     * _id is the key name that Android cursor adapters require; as integer primary key
     * autoincrement, SQLite assigns it on insert and does not reuse the values of deleted rows.
     */
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_ROOMNO = "RoomNo";
    public static final String COLUMN_SURVEYID = "SurveyID";
    public static final String COLUMN_SURVEYNAME = "SurveyName";
    public static final String COLUMN_ANSWERID = "AnswerID";
    public static final String COLUMN_ANSWERNAME = "AnswerName";
    public static final String COLUMN_SURVEYDATETIME = "SurveyDateTime";
    public static final String COLUMN_PHONE = "Phone";
    public static final String COLUMN_OPERATORNAME = "OperatorName";
    public static final String COLUMN_REPLY = "Reply";
    /**
     * Declared NUMERIC, so the flag is stored as a number that the cursor adapter reads as true
     * only when it is above zero.
     */
    public static final String COLUMN_ISHANDLED = "IsHandled";
    public static final String COLUMN_HANDLEDATETIME = "HandleDateTime";


    // Database creation sql statement
    private static final String TABLE_CREATE_CMD_TEXT = "CREATE TABLE "
            + TABLE_MONITOREDSURVEY
            + " ("
            + COLUMN__ID
            + " integer primary key autoincrement, "
            + COLUMN_ID
            + " TEXT, "
            + COLUMN_ROOMNO
            + " TEXT, "
            + COLUMN_SURVEYID
            + " TEXT, "
            + COLUMN_SURVEYNAME
            + " TEXT, "
            + COLUMN_ANSWERID
            + " TEXT, "
            + COLUMN_ANSWERNAME
            + " TEXT, "
            + COLUMN_SURVEYDATETIME
            + " TEXT, "
            + COLUMN_PHONE
            + " TEXT, "
            + COLUMN_OPERATORNAME
            + " TEXT, "
            + COLUMN_REPLY
            + " TEXT, "
            + COLUMN_ISHANDLED
            + " NUMERIC, "
            + COLUMN_HANDLEDATETIME
            + " TEXT"
            + ")";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
                                 int newVersion) {
        Log.w(MonitoredSurveyTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // Every upgrade, whatever the versions, drops the table with all its rows and recreates it
        // empty; IF EXISTS keeps the drop from failing when the table is absent.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_MONITOREDSURVEY);
        onCreate(database);
    }
}
