/*
 * Delegates schema work to twenty table classes: SQLiteOpenHelper calls onCreate when the database
 * has no version yet and onUpgrade when its stored version is below DATABASE_VERSION, and each
 * method hands the database to every table's static method of the same name in a fixed order.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the client store "vodc.db", the file UpdateActivity copies from the assets into the
 * databases folder. Each table class creates and upgrades its own table.
 */
public class VodDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Must match the copied file's name, or SQLiteOpenHelper opens or creates a different database
     * under this name instead.
     */
    public static final String DATABASE_NAME = "vodc.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open of a database stored at
     * a lower version; lowering it makes that open fail with the default downgrade error.
     */
    public static final int DATABASE_VERSION = 1;

    public VodDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs inside the transaction SQLiteOpenHelper opens for it, so if any table's creation
     * throws, none of the tables are kept and the version stays unset.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        ConfigurationTable.onCreate(database);
        CutTypeTable.onCreate(database);
        CutsceneTable.onCreate(database);
        CutscenesKindTable.onCreate(database);
        DeviceTable.onCreate(database);
        HotSongTable.onCreate(database);
        LanguageTable.onCreate(database);
        MonitoredSurveyTable.onCreate(database);
        PlayListTable.onCreate(database);
        PlayedListTable.onCreate(database);
        SongTable.onCreate(database);
        StarAreaTable.onCreate(database);
        StarTable.onCreate(database);
        StarTypeTable.onCreate(database);
        SubjectSongTable.onCreate(database);
        SubjectTypeTable.onCreate(database);
        SurveyAnswerTable.onCreate(database);
        SurveyResultDetailTable.onCreate(database);
        SurveyResultTable.onCreate(database);
        SurveyTable.onCreate(database);
    }

    /**
     * Gets the stored and the target version, for example 1 and 2 after DATABASE_VERSION is raised
     * to 2; each table decides from these numbers what to change, in the listed order and within
     * the same transaction.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        ConfigurationTable.onUpgrade(database, oldVersion, newVersion);
        CutTypeTable.onUpgrade(database, oldVersion, newVersion);
        CutsceneTable.onUpgrade(database, oldVersion, newVersion);
        CutscenesKindTable.onUpgrade(database, oldVersion, newVersion);
        DeviceTable.onUpgrade(database, oldVersion, newVersion);
        HotSongTable.onUpgrade(database, oldVersion, newVersion);
        LanguageTable.onUpgrade(database, oldVersion, newVersion);
        MonitoredSurveyTable.onUpgrade(database, oldVersion, newVersion);
        PlayListTable.onUpgrade(database, oldVersion, newVersion);
        PlayedListTable.onUpgrade(database, oldVersion, newVersion);
        SongTable.onUpgrade(database, oldVersion, newVersion);
        StarAreaTable.onUpgrade(database, oldVersion, newVersion);
        StarTable.onUpgrade(database, oldVersion, newVersion);
        StarTypeTable.onUpgrade(database, oldVersion, newVersion);
        SubjectSongTable.onUpgrade(database, oldVersion, newVersion);
        SubjectTypeTable.onUpgrade(database, oldVersion, newVersion);
        SurveyAnswerTable.onUpgrade(database, oldVersion, newVersion);
        SurveyResultDetailTable.onUpgrade(database, oldVersion, newVersion);
        SurveyResultTable.onUpgrade(database, oldVersion, newVersion);
        SurveyTable.onUpgrade(database, oldVersion, newVersion);
    }
}
