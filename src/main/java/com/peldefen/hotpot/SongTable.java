/*
 * Defines the Songs SQLite table: column-name constants for data-access code, a CREATE TABLE
 * statement built from them, and static create and upgrade steps that take an open SQLiteDatabase.
 * onCreate runs the statement. onUpgrade discards the table and then calls onCreate to rebuild it
 * empty.
 */
package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * 歌曲数据库表定义和升级管理
 */
public class SongTable {
    public static final String TABLE_SONG = "Songs";
    /**
     * _id is the autoincrement SQLite key, separate from the text ID column; the double underscore
     * in the constant name keeps the two constants apart.
     */
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_SONGNO = "SongNo";
    public static final String COLUMN_SONGNAME = "SongName";
    public static final String COLUMN_FILENAME = "FileName";
    public static final String COLUMN_PINYIN = "PinYin";
    public static final String COLUMN_PINYINLENGTH = "PinYinLength";
    public static final String COLUMN_LANGUAGEID = "LanguageID";
    /**
     * Some constant names are singular while their column names are plural (StarNos, StarNames,
     * PlayTimes), so use the constants rather than retyping the names.
     */
    public static final String COLUMN_STARNO = "StarNos";
    public static final String COLUMN_STARNAME = "StarNames";
    public static final String COLUMN_SONGTYPEID = "SongTypeID";
    public static final String COLUMN_SONGINDATETIME = "SongInDateTime";
    public static final String COLUMN_PINYIN2 = "PinYin2";
    public static final String COLUMN_PLAYTIME = "PlayTimes";
    public static final String COLUMN_CANCELED = "Canceled";
    public static final String COLUMN_CREATEDATETIME = "CreateDateTime";
    public static final String COLUMN_CREATEBY = "CreateBy";
    public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
    public static final String COLUMN_UPDATEBY = "UpdateBy";

    /**
     * Built from the constants, so changing a column constant also changes the schema. Canceled
     * uses NUMERIC affinity, so booleans are stored as numbers.
     */
    private static final String TABLE_CREATE_CMD_TEXT =
            "CREATE TABLE " + TABLE_SONG +
                    " (" + COLUMN__ID + " integer primary key autoincrement, " +
                    COLUMN_ID + " TEXT, " +
                    COLUMN_SONGNO + " INTEGER, " +
                    COLUMN_SONGNAME + " TEXT, " +
                    COLUMN_FILENAME + " TEXT, " +
                    COLUMN_PINYIN + " TEXT, " +
                    COLUMN_PINYINLENGTH + " INTEGER, " +
                    COLUMN_LANGUAGEID + " TEXT, " +
                    COLUMN_STARNO + " TEXT, " +
                    COLUMN_STARNAME + " TEXT, " +
                    COLUMN_SONGTYPEID + " TEXT, " +
                    COLUMN_SONGINDATETIME + " TEXT, " +
                    COLUMN_PINYIN2 + " TEXT, " +
                    COLUMN_PLAYTIME + " INTEGER, " +
                    COLUMN_CANCELED + " NUMERIC, " +
                    COLUMN_CREATEDATETIME + " TEXT, " +
                    COLUMN_CREATEBY + " TEXT, " +
                    COLUMN_UPDATEDATETIME + " TEXT, " +
                    COLUMN_UPDATEBY + " TEXT)";


    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    /*
        删除歌曲数据表，然后重新创建
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Upgrading is destructive: any version change drops every row and recreates an empty
        // table, and nothing is migrated.
        Log.w(SongTable.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // IF EXISTS lets the drop succeed even when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SONG);
        onCreate(database);
    }
}
