/*
 * Reads and writes rows of the Devices table and converts between rows and Device objects. Call
 * open before any query or write, because those methods use the database field it sets; close
 * releases the helper. Every query selects allColumns, and cursorToDevice relies on that column
 * order when it reads by index.
 */
package com.peldefen.hotpot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DevicesDataSource {
	static final String TAG = "TAG";

	// Database fields
	private SQLiteDatabase database;
	private VodDatabaseHelper dbHelper;
	/**
	 * Order matters: cursorToDevice reads positions 0 to 7 in exactly this sequence.
	 */
	private String[] allColumns = { 
			DeviceTable.COLUMN__ID, 
			DeviceTable.COLUMN_DEVICEID, 
			DeviceTable.COLUMN_ROOMNO, 
			DeviceTable.COLUMN_ROLETYPE, 
			DeviceTable.COLUMN_IP, 
			DeviceTable.COLUMN_ENABLED,
			DeviceTable.COLUMN_UPDATEDATETIME, 
			DeviceTable.COLUMN_MEMO };

	public DevicesDataSource(Context context) {
		dbHelper = new VodDatabaseHelper(context);
	}

	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public Device createDevice(
			String DeviceID,
			String RoomNo,
			String RoleType,
			String IP,
			Boolean Enabled,
			String UpdateDateTime,
			String Memo
		) {
		ContentValues values = new ContentValues();
		values.put(DeviceTable.COLUMN_DEVICEID, DeviceID);
		values.put(DeviceTable.COLUMN_ROOMNO, RoomNo);
		values.put(DeviceTable.COLUMN_ROLETYPE, RoleType);
		values.put(DeviceTable.COLUMN_IP, IP);
		values.put(DeviceTable.COLUMN_ENABLED, Enabled);
		values.put(DeviceTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
		values.put(DeviceTable.COLUMN_MEMO, Memo);
		// insert returns the generated _id. The following query uses it to read back the stored
		// row, so the returned Device carries its new id.
		long insertId = database.insert(DeviceTable.TABLE_DEVICE, null, values);
		Cursor cursor = database.query(DeviceTable.TABLE_DEVICE, 
				allColumns,
				DeviceTable.COLUMN__ID + " = " + insertId, 
				null, 
				null, 
				null,
				null);
		cursor.moveToFirst();
		Device newDevice = cursorToDevice(cursor);
		cursor.close();
		return newDevice;
	}

	public int updateDevice(
			Long _id,
			String DeviceID,
			String RoomNo,
			String RoleType,
			String IP,
			Boolean Enabled,
			String UpdateDateTime,
			String Memo
			) {
		ContentValues values = new ContentValues();
		values.put(DeviceTable.COLUMN_DEVICEID, DeviceID);
		values.put(DeviceTable.COLUMN_ROOMNO, RoomNo);
		values.put(DeviceTable.COLUMN_ROLETYPE, RoleType);
		values.put(DeviceTable.COLUMN_IP, IP);
		values.put(DeviceTable.COLUMN_ENABLED, Enabled);
		values.put(DeviceTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
		values.put(DeviceTable.COLUMN_MEMO, Memo);
		// The id is bound as a selection argument. The result is the number of rows changed, which
		// is 0 when no row has that id.
		return database.update(DeviceTable.TABLE_DEVICE, 
				values, 
				DeviceTable.COLUMN__ID + " = ? " , 
				new String[] { String.valueOf(_id) } );
	}

	public void deleteDevice(Device device) {
		// Only the passed device's id selects the row; its other fields are ignored.
		long id = device.getid();
		int rowAffected = database.delete(
				DeviceTable.TABLE_DEVICE,
				DeviceTable.COLUMN__ID + " = " + id, 
				null);
		Log.i(TAG, "Deleted " + rowAffected + " row(s).");
	}

	public List<Device> getAllDevices() {
		List<Device> devices = new ArrayList<Device>();

		Cursor cursor = database.query(DeviceTable.TABLE_DEVICE,
				allColumns, 
				null, 
				null, 
				null, 
				null, 
				null);

		// On an empty table moveToFirst fails and isAfterLast is true, so the loop adds nothing
		// and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Device device = cursorToDevice(cursor);
			devices.add(device);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return devices;
	}
	
	/**
	 * The cursor is returned open and already on its first row; the caller owns it and must close
	 * it.
	 */
	public Cursor getAllDevicesCursor() {
		Cursor cursor = database.query(DeviceTable.TABLE_DEVICE,
				allColumns, 
				null, 
				null, 
				null, 
				null, 
				null);
		cursor.moveToFirst();
		return cursor;
	}

	public Device cursorToDevice(Cursor cursor) {
		Device device = new Device();
		device.setid(cursor.getLong(0));
		device.setDeviceID(cursor.getString(1));
		device.setRoomNo(cursor.getString(2));
		device.setRoleType(cursor.getString(3));
		device.setIP(cursor.getString(4));
		// Enabled is read back as an integer, and any value above zero maps to true.
		device.setEnabled(cursor.getInt(5) > 0);
		device.setUpdateDateTime(cursor.getString(6));
		device.setMemo(cursor.getString(7));
		return device;
	}
}
