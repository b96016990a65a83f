/*
 * Provides create, read, update and delete access to the Cutscenes table of the database opened
 * through VodDatabaseHelper, and turns its rows into Cutscene objects. The constructor only builds
 * the helper. open() must run before any data method, because each one uses the database field
 * that open() sets, and close() releases it through the helper. Every query reads allColumns, and
 * cursorToCutscene reads that same list by position, so the two must change together.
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

public class CutscenesDataSource
{
	//// Database fields
	static final String TAG = "TAG";
	private SQLiteDatabase database;
	private VodDatabaseHelper dbHelper;

	/**
	 * This column order fixes the indexes 0 to 10 that cursorToCutscene reads. _id comes first, so
	 * index 0 is always the local row id.
	 */
	private String[] allColumns = { "_id", "ID", "FileNo",
			"Volume", "Channel", "CutTypeID",
			"LoopTimes", "CanCut", "SegNo",
			"CutKindID", "Description" };

	public CutscenesDataSource(Context context)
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

	public Cutscene createCutscene(Long ID, String FileNo, Long Volume, Long Channel, String CutTypeID, Long LoopTimes,
			Boolean CanCut, Long SegNo, String CutKindID, String Description ) {
		ContentValues values = new ContentValues();
		values.put("ID", ID);
		values.put("FileNo", FileNo);
		values.put("Volume", Volume);
		values.put("Channel", Channel);
		values.put("CutTypeID", CutTypeID);
		values.put("LoopTimes", LoopTimes);
		values.put("CanCut", CanCut);
		values.put("SegNo", SegNo);
		values.put("CutKindID", CutKindID);
		values.put("Description", Description);


		// insert returns the new row id, or -1 if the insert fails. The row is then read back by
		// that id, so the returned Cutscene carries the _id the database assigned.
		long insertId = database.insert("Cutscenes", null, values);
		Cursor cursor = database.query("Cutscenes", allColumns, "_id" + " = "
				+ insertId, null, null, null, null);
		cursor.moveToFirst();
		Cutscene newCutscene = cursorToCutscene(cursor);
		cursor.close();
		return newCutscene;
	}
	public int updateCutscene(Long _id, Long ID, String FileNo, Long Volume, Long Channel, String CutTypeID,
			Long LoopTimes, Boolean CanCut, Long SegNo, String CutKindID, String Description )
	{
		ContentValues values = new ContentValues();
		values.put("ID", ID);
		values.put("FileNo", FileNo);
		values.put("Volume", Volume);
		values.put("Channel", Channel);
		values.put("CutTypeID", CutTypeID);
		values.put("LoopTimes", LoopTimes);
		values.put("CanCut", CanCut);
		values.put("SegNo", SegNo);
		values.put("CutKindID", CutKindID);
		values.put("Description", Description);

		// Overwrites all ten data columns of the row whose _id matches, with the id bound as an
		// argument. Returns how many rows changed, which is 0 when none match.
		return database.update("Cutscenes", values,
				"_id" + " = ? ",
				new String[]
				{ String.valueOf(_id) });
	}

	public void deleteCutscene(Cutscene cutscene)
	{
		long id = cutscene.getid();
		// Rows are matched on the local _id, not on the ID field, and the count of deleted rows is
		// only logged.
		int rowAffected = database.delete("Cutscenes", "_id" + " = " + id, null);
		Log.i(TAG, "Deleted " + rowAffected + " row(s).");
	}

	public List<Cutscene> getAllCutscenes()
	{
		List<Cutscene> cutscenes = new ArrayList<Cutscene>();

		Cursor cursor = database.query("Cutscenes", allColumns, null, null, null, null, null);

		// On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
		// never runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			Cutscene cutscene = cursorToCutscene(cursor);
			cutscenes.add(cutscene);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return cutscenes;
	}

	/**
	 * The cursor is returned open and positioned at its first row, and the caller must close it.
	 */
	public Cursor getAllCutscenesCursor()
	{
		Cursor cursor = database.query("Cutscenes", allColumns, null, null, null, null, null);
		cursor.moveToFirst();
		return cursor;
	}

	public Cutscene cursorToCutscene(Cursor cursor)
	{
		Cutscene cutscene = new Cutscene();
		cutscene.setid(cursor.getLong(0));
		cutscene.setID(cursor.getLong(1));
		cutscene.setFileNo(cursor.getString(2));
		cutscene.setVolume(cursor.getLong(3));
		cutscene.setChannel(cursor.getLong(4));
		cutscene.setCutTypeID(cursor.getString(5));
		cutscene.setLoopTimes(cursor.getLong(6));
		// CanCut is stored as a number, and any value above zero reads as true, so 1 gives true
		// and 0 gives false.
		cutscene.setCanCut(cursor.getInt(7)>0);
		cutscene.setSegNo(cursor.getLong(8));
		cutscene.setCutKindID(cursor.getString(9));
		cutscene.setDescription(cursor.getString(10));
		return cutscene;
	}

}
