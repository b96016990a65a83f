/*
 * Defines the SubjectTypes SQLite table: its name, the column-name constants shared with the data
 * source and adapters, and the statements that create the table and rebuild it on upgrade.
 * onCreate and onUpgrade are static and take an open database, so a database helper can call them
 * from its own lifecycle callbacks.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SubjectTypeTable {

    // Table SubjectTypes
    public static final String TABLE_SUBJECTTYPE = "SubjectTypes";

    // Attributes of SubjectTypes
    public static final String COLUMN__ID = "_id";
    /**
     * COLUMN__ID and COLUMN_ID differ only by an underscore. The first names the integer row key;
     * this one names a separate TEXT column.
     */
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_SEQNO = "SeqNo";
    public static final String COLUMN_SONGNUMBER = "SongNumber";
    public static final String COLUMN_CANCELED = "Canceled";
    public static final String COLUMN_CREATEDATETIME = "CreateDateTime";
    public static final String COLUMN_CREATEBY = "CreateBy";
    public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
    public static final String COLUMN_UPDATEBY = "UpdateBy";

    // SQL create table SubjectTypes command text
    private static final String TABLE_CREATE_CMD_TEXT =
            "CREATE TABLE " + TABLE_SUBJECTTYPE + " (" +
                            COLUMN__ID + " integer primary key autoincrement, " +
                            COLUMN_ID + " TEXT, " +
                            COLUMN_NAME + " TEXT, " +
                            COLUMN_SEQNO + " INTEGER, " +
                            COLUMN_SONGNUMBER + " INTEGER, " +
                            COLUMN_CANCELED + " NUMERIC, " +
                            COLUMN_CREATEDATETIME + " TEXT, " +
                            COLUMN_CREATEBY + " TEXT, " +
                            COLUMN_UPDATEDATETIME + " TEXT, " +
                            COLUMN_UPDATEBY + " TEXT)";

    // Database create SubjectTypes table
    public static void onCreate(SQLiteDatabase database) {
        // Creates the table with _id as an auto-incrementing integer key, so SQLite assigns a new,
        // increasing id on each insert. Canceled uses NUMERIC affinity and holds the 1 or 0 that a
        // Boolean is stored as.
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    // Database upgrade
    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
                                 int newVersion) {
        Log.w(SubjectTypeTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
    // IF EXISTS keeps this statement from failing when the table is absent. Every existing row is
    // lost, whatever the two version numbers are.
    database.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBJECTTYPE);
    // Recreates the table empty, with the current schema.
    onCreate(database);
  }

}
