package com.peldefen.hotpot;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Defines the schema of the Devices table and how it is created and upgraded.
 */
public class DeviceTable {
	/**
	 * These column names must match the literals read by DeviceCursorAdapter and the order of
	 * allColumns in DevicesDataSource.
	 */
	public static final String TABLE_DEVICE = "Devices";
    /**
     * CursorAdapter needs a column named "_id", so this name must stay.
     */
    public static final String COLUMN__ID = "_id";

	public static final String COLUMN_DEVICEID = "DeviceID";
	public static final String COLUMN_ROOMNO = "RoomNo";
	public static final String COLUMN_ROLETYPE = "RoleType";
	public static final String COLUMN_IP = "IP";
	/**
	 * Declared NUMERIC; Boolean values are stored as 0 or 1 and read back as true when greater
	 * than zero.
	 */
	public static final String COLUMN_ENABLED = "Enabled";
	public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
	public static final String COLUMN_MEMO = "Memo";

	private static final String TABLE_CREATE_CMD_TEXT = 
			"CREATE TABLE " + TABLE_DEVICE + " (" + 
			            COLUMN__ID + " integer primary key autoincrement, " + 

						COLUMN_DEVICEID + " TEXT, " + 
						COLUMN_ROOMNO + " TEXT, " + 
						COLUMN_ROLETYPE + " TEXT, " + 
						COLUMN_IP + " TEXT, " + 
						COLUMN_ENABLED + " NUMERIC, " + 
						COLUMN_UPDATEDATETIME + " TEXT, " + 
						COLUMN_MEMO + " TEXT)";

    /**
     * Creates the table.
     * 
     * @param database Database containing the table to create
     */

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }	

    /**
     * Upgrades the table by deleting it and re-creating it.
     * 
     * @param database The database
     * @param oldVersion The old version number
     * @param newVersion The new version number
     */

    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
            int newVersion) {
        Log.w(DeviceTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // Every upgrade drops the table, so all device rows are lost whatever the version numbers.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_DEVICE);
        onCreate(database);		
    }
}
