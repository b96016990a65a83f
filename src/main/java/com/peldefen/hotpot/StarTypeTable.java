/*
 * Defines the StarTypes table name, its column names and its schema. onCreate runs the CREATE
 * TABLE statement. onUpgrade drops the table and recreates it empty, so every stored row is lost
 * on any version change. The column order here matches allColumns in StarTypesDataSource, whose
 * cursor reader uses column positions.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class StarTypeTable {
    // Database table
    public static final String TABLE_STARTYPE = "StarTypes";
    /**
     * Integer autoincrement key; the name _id is the one Android cursor adapters expect.
     */
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NAME = "Name";
    /**
     * Declared NUMERIC and read back with getInt, where any value above 0 means canceled.
     */
    public static final String COLUMN_CANCELED = "Canceled";
    public static final String COLUMN_CREATEDATETIME = "CreateDateTime";
    public static final String COLUMN_CREATEBY = "CreateBy";
    public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
    public static final String COLUMN_UPDATEBY = "UpdateBy";

    // Database creation SQL statement
    private static final String TABLE_CREATE_CMD_TEXT =
            "CREATE TABLE " + TABLE_STARTYPE
            + " ("
            + COLUMN__ID                + " integer primary key autoincrement"
            + ", "
            + COLUMN_ID                + " TEXT"
            + ", "
            + COLUMN_NAME              + " TEXT"
            + ", "
            + COLUMN_CANCELED          + " NUMERIC"
            + ", "
            + COLUMN_CREATEDATETIME    + " TEXT"
            + ", "
            + COLUMN_CREATEBY          + " TEXT"
            + ", "
            + COLUMN_UPDATEDATETIME    + " TEXT"
            + ", "
            + COLUMN_UPDATEBY          + " TEXT"
            + ")";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
            int newVersion) {
        Log.w(StarTypeTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion + ", which will destroy all old data");
        // IF EXISTS lets the upgrade run even when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_STARTYPE);
        onCreate(database);
    }
}
