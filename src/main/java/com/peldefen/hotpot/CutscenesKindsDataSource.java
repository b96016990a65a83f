/*
 * Provides create, read, update and delete access to the CutscenesKinds table through
 * VodDatabaseHelper, and maps its rows to CutscenesKind objects. open() must be called before any
 * other data method, because each one uses the database field it sets. Names come from
 * CutscenesKindTable, and allColumns fixes the order in which cursorToCutscenesKind reads by
 * index.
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

public class CutscenesKindsDataSource
{
	//// Database fields
	static final String TAG = "TAG";
	private SQLiteDatabase database;
	private VodDatabaseHelper dbHelper;

	/**
	 * This order fixes the indexes that cursorToCutscenesKind reads: 0 is _id, 1 is ID and 2 is
	 * Name.
	 */
	private String[] allColumns = { CutscenesKindTable.COLUMN__ID, CutscenesKindTable.COLUMN_ID, CutscenesKindTable.COLUMN_NAME };

	public CutscenesKindsDataSource(Context context)
	{
		dbHelper = new VodDatabaseHelper(context);
	}

	public void open() throws SQLException
	{
		database = dbHelper.getWritableDatabase();
	}

	public void close()
	{
		dbHelper.close();
	}

	public CutscenesKind createCutscenesKind(String ID, String Name) {
		ContentValues values = new ContentValues();
		values.put(CutscenesKindTable.COLUMN_ID, ID);
		values.put(CutscenesKindTable.COLUMN_NAME, Name);


		// The new _id returned by insert is used to read the row back, so the returned object
		// holds the key the database assigned.
		long insertId = database.insert(CutscenesKindTable.TABLE_CUTSCENESKIND, null, values);
		Cursor cursor = database.query(CutscenesKindTable.TABLE_CUTSCENESKIND, allColumns, CutscenesKindTable.COLUMN__ID + " = "
				+ insertId, null, null, null, null);
		cursor.moveToFirst();
		CutscenesKind newCutscenesKind = cursorToCutscenesKind(cursor);
		cursor.close();
		return newCutscenesKind;
	}
	public int updateCutscenesKind(Long _id, String ID, String Name)
	{
		ContentValues values = new ContentValues();
		values.put(CutscenesKindTable.COLUMN_ID, ID);
		values.put(CutscenesKindTable.COLUMN_NAME, Name);

		// Returns the number of rows changed. Because _id is the table's primary key, the result
		// is 1 on a match and 0 otherwise.
		return database.update(CutscenesKindTable.TABLE_CUTSCENESKIND, values,
				CutscenesKindTable.COLUMN__ID + " = ? ",
				new String[]
				{ String.valueOf(_id) });
	}

	public void deleteCutscenesKind(CutscenesKind cutsceneskind)
	{
		long id = cutsceneskind.getid();
		// Deletes by the local _id and only logs how many rows were removed.
		int rowAffected = database.delete(CutscenesKindTable.TABLE_CUTSCENESKIND, CutscenesKindTable.COLUMN__ID + " = " + id, null);
		Log.i(TAG, "Deleted " + rowAffected + " row(s).");
	}

	public List<CutscenesKind> getAllCutscenesKinds()
	{
		List<CutscenesKind> cutsceneskinds = new ArrayList<CutscenesKind>();

		Cursor cursor = database.query(CutscenesKindTable.TABLE_CUTSCENESKIND, allColumns, null, null, null, null, null);

		// An empty table leaves the cursor after the last row, so an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			CutscenesKind cutsceneskind = cursorToCutscenesKind(cursor);
			cutsceneskinds.add(cutsceneskind);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return cutsceneskinds;
	}

	public Cursor getAllCutscenesKindsCursor()
	{
		// The cursor is returned open at its first row, and the caller must close it.
		Cursor cursor = database.query(CutscenesKindTable.TABLE_CUTSCENESKIND, allColumns, null, null, null, null, null);
		cursor.moveToFirst();
		return cursor;
	}

	public CutscenesKind cursorToCutscenesKind(Cursor cursor)
	{
		CutscenesKind cutsceneskind = new CutscenesKind();
		cutsceneskind.setid(cursor.getLong(0));
		// ID is read as a string because the column is TEXT.
		cutsceneskind.setID(cursor.getString(1));
		cutsceneskind.setName(cursor.getString(2));
		return cutsceneskind;
	}

}
