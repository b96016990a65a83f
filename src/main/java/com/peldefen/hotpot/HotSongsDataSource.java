/*
 * Stores and reads HotSong rows in the HotSongs table of the SQLite database that
 * VodDatabaseHelper provides. open must run before any other data method, because it sets the
 * database field that the create, update, delete and query methods all use; close shuts the
 * database down through the helper. Every read selects allColumns, and cursorToHotSong maps a
 * cursor row to a HotSong by position in that array, so the two must keep the same order. Rows
 * come back either as a fully built list or as an open cursor that the caller owns.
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

public class HotSongsDataSource {
	
	static final String TAG = "TAG";

	private SQLiteDatabase database;
	private VodDatabaseHelper dbHelper;
	/**
	 * Column order here fixes the indices cursorToHotSong reads: _id is 0, SongNo 1, and so on up
	 * to Week at 11.
	 */
	private String[] allColumns = { 
			"_id",
			"SongNo",
			"SongName",
			"FileName",
			"PinYin",
			"LanguageID",
			"StarNos",
			"StarNames",
			"PlayTimes",
			"IsNewSong",
			"RankType",
			"Week" 
	};

	public HotSongsDataSource(Context context) {
		dbHelper = new VodDatabaseHelper(context);
	}

	public void open() throws SQLException {
		// Until this runs database is null, so every create, update, delete and query depends on
		// it.
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public HotSong createHotSong(Long SongNo, String SongName, String FileName, String PinYin, String LanguageID, String StarNos, String StarNames, Long PlayTimes, Boolean IsNewSong, Long RankType, Long Week) {
		ContentValues values = new ContentValues();
		values.put("SongNo", SongNo);
		values.put("SongName", SongName);
		values.put("FileName", FileName);
		values.put("PinYin", PinYin);
		values.put("LanguageID", LanguageID);
		values.put("StarNos", StarNos);
		values.put("StarNames", StarNames);
		values.put("PlayTimes", PlayTimes);
		values.put("IsNewSong", IsNewSong);
		values.put("RankType", RankType);
		values.put("Week", Week);
		// insert returns the new row id, and the row is read back by matching _id to it, so the
		// returned HotSong holds the stored values including its _id.
		long insertId = database.insert("HotSongs", null,
				values);
		Cursor cursor = database.query("HotSongs",
				allColumns, "_id = " + insertId, null,
				null, null, null);
		cursor.moveToFirst();
		HotSong newHotSong = cursorToHotSong(cursor);
		cursor.close();
		return newHotSong;
	}
	
	public int updateHotSong(Long _id, Long SongNo, String SongName, String FileName, String PinYin, String LanguageID, String StarNos, String StarNames, Long PlayTimes, Boolean IsNewSong, Long RankType, Long Week) {
		ContentValues values = new ContentValues();
		values.put("SongNo", SongNo);
		values.put("SongName", SongName);
		values.put("FileName", FileName);
		values.put("PinYin", PinYin);
		values.put("LanguageID", LanguageID);
		values.put("StarNos", StarNos);
		values.put("StarNames", StarNames);
		values.put("PlayTimes", PlayTimes);
		values.put("IsNewSong", IsNewSong);
		values.put("RankType", RankType);
		values.put("Week", Week);
		// Matches the row through a bound _id argument and returns the number of rows changed,
		// which is 0 when no row has that id; all eleven columns are overwritten, and a null
		// argument stores NULL.
		return database.update("HotSongs", values,
				"_id = ? ", new String[] { String.valueOf(_id) });
	}

	public void deleteHotSong(HotSong hotsong) {
		long id = hotsong.getid();
		int rowAffected = database.delete("HotSongs",
				"_id = " + id, null);
		Log.i(TAG, "Deleted " + rowAffected + " row(s).");
	}

	public List<HotSong> getAllHotSongs() {
		List<HotSong> hotSongs = new ArrayList<HotSong>();

		Cursor cursor = database.query("HotSongs",
				allColumns, null, null, null, null, null);

		cursor.moveToFirst();
		// On an empty table moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		while (!cursor.isAfterLast()) {
			HotSong hotsong = cursorToHotSong(cursor);
			hotSongs.add(hotsong);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return hotSongs;
	}

	public Cursor getAllHotSongsCursor() {
		Cursor cursor = database.query("HotSongs",
				allColumns, null, null, null, null, null);

		// Positioned on the first row, or after the last one if the table is empty, so a caller
		// can test isAfterLast at once.
		cursor.moveToFirst();
		// the caller is responsible for closing the cursor
		return cursor;
	}

	public HotSong cursorToHotSong(Cursor cursor) {
		HotSong hotsong = new HotSong();
		// Each value is read by its index in allColumns, so reordering that array without changing
		// these indices puts values in the wrong fields.
		hotsong.setid(cursor.getLong(0));
		hotsong.setSongNo(cursor.getLong(1));
		hotsong.setSongName(cursor.getString(2));
		hotsong.setFileName(cursor.getString(3));
		hotsong.setPinYin(cursor.getString(4));
		hotsong.setLanguageID(cursor.getString(5));
		hotsong.setStarNos(cursor.getString(6));
		hotsong.setStarNames(cursor.getString(7));
		// getLong turns a NULL column into 0, so PlayTimes is never null here even if the stored
		// value is.
		hotsong.setPlayTimes(cursor.getLong(8));
		// A Boolean true put through ContentValues is stored as 1, so 1 maps back to true, and 0
		// or NULL map to false.
		hotsong.setIsNewSong(cursor.getInt(9) > 0);
		hotsong.setRankType(cursor.getLong(10));
		hotsong.setWeek(cursor.getLong(11));
		return hotsong;
	}
}
