/*
 * Defines the schema of a Configurations table of name/value text rows and offers static create
 * and upgrade hooks that run SQL on a database the caller passes in.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class ConfigurationTable {

    public static final String TABLE_CONFIGURATION="Configurations";
    public static final String COLUMN__ID="_id";
    public static final String COLUMN_NAME="Name";
    public static final String COLUMN_VALUE="Value";
    public static final String COLUMN_DESCRIPTION="Description";
    public static final String COLUMN_RECORDDATETIME="RecordDateTime";
    public static final String COLUMN_LASTOPERATOR="LastOperator";

    //数据库创建命令
    private static final String TABLE_CREATE_CMD_TEXT="CREATE TABLE "+ ConfigurationTable.TABLE_CONFIGURATION + " (" +
            ConfigurationTable.COLUMN__ID+" integer primary key autoincrement, "+
            COLUMN_NAME+ " TEXT, "+
            COLUMN_VALUE+ " TEXT, "+
            COLUMN_DESCRIPTION+ " TEXT, "+
            COLUMN_RECORDDATETIME+ " TEXT, "+
            COLUMN_LASTOPERATOR+ " TEXT"+
            ")";


    /**
     * Uses CREATE TABLE without IF NOT EXISTS, so it throws an SQLException if the table already
     * exists. Name is not unique, so the schema allows duplicate names.
     */
    public static void onCreate(SQLiteDatabase db){
        db.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
        Log.w(ConfigurationTable.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // Drops the table and recreates it empty, so every stored row is lost whatever the two
        // version numbers are.
        db.execSQL("DROP TABLE IF EXISTS " + ConfigurationTable.TABLE_CONFIGURATION);
        onCreate(db);
    }
}
