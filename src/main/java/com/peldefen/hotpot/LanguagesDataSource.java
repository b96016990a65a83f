/*
 * Reads and writes Language rows in the Languages table of the database that VodDatabaseHelper
 * provides, using the LanguageTable constants for the table and column names. open has to run
 * first, because it sets the database field that every other data method uses; close shuts the
 * database down through the helper. Queries select allColumns, whose order fixes the indices
 * cursorToLanguage reads, so both the list path and the single-row path depend on that order.
 * getAllLanguagesCursor leaves its cursor open for the caller, while getAllLanguages and
 * createLanguage close theirs.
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

public class LanguagesDataSource {
	
	static final String TAG = "TAG";

	private SQLiteDatabase database;
	private VodDatabaseHelper dbHelper;
	/**
	 * Order matters: cursorToLanguage reads _id at index 0 through UpdateBy at index 8.
	 */
	private String[] allColumns = { 
			LanguageTable.COLUMN__ID,
			LanguageTable.COLUMN_ID,
			LanguageTable.COLUMN_NAME,
			LanguageTable.COLUMN_SONGTOTAL,
			LanguageTable.COLUMN_CANCELED,
			LanguageTable.COLUMN_CREATEDATETIME,
			LanguageTable.COLUMN_CREATEBY,
			LanguageTable.COLUMN_UPDATEDATETIME,
			LanguageTable.COLUMN_UPDATEBY 
	};

	public LanguagesDataSource(Context context) {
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

	public Language createLanguage(String ID, String Name, Long SongTotal, Boolean Canceled, String CreateDateTime, String CreateBy, String UpdateDateTime, String UpdateBy) {
		ContentValues values = new ContentValues();
		values.put(LanguageTable.COLUMN_ID, ID);
		values.put(LanguageTable.COLUMN_NAME, Name);
		values.put(LanguageTable.COLUMN_SONGTOTAL, SongTotal);
		values.put(LanguageTable.COLUMN_CANCELED, Canceled);
		values.put(LanguageTable.COLUMN_CREATEDATETIME, CreateDateTime);
		values.put(LanguageTable.COLUMN_CREATEBY, CreateBy);
		values.put(LanguageTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
		values.put(LanguageTable.COLUMN_UPDATEBY, UpdateBy);
		// The inserted row is read back by its returned id, so the result carries the assigned _id
		// and the stored values, with Canceled passing through the same 1/0 mapping.
		long insertId = database.insert(LanguageTable.TABLE_LANGUAGE, null,
				values);
		Cursor cursor = database.query(LanguageTable.TABLE_LANGUAGE,
				allColumns, LanguageTable.COLUMN__ID + " = " + insertId, null,
				null, null, null);
		cursor.moveToFirst();
		Language newLanguage = cursorToLanguage(cursor);
		cursor.close();
		return newLanguage;
	}
	
	public int updateLanguage(Long _id, String ID, String Name, Long SongTotal, Boolean Canceled, String CreateDateTime, String CreateBy, String UpdateDateTime, String UpdateBy) {
		ContentValues values = new ContentValues();
		values.put(LanguageTable.COLUMN_ID, ID);
		values.put(LanguageTable.COLUMN_NAME, Name);
		values.put(LanguageTable.COLUMN_SONGTOTAL, SongTotal);
		values.put(LanguageTable.COLUMN_CANCELED, Canceled);
		values.put(LanguageTable.COLUMN_CREATEDATETIME, CreateDateTime);
		values.put(LanguageTable.COLUMN_CREATEBY, CreateBy);
		values.put(LanguageTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
		values.put(LanguageTable.COLUMN_UPDATEBY, UpdateBy);
		// Overwrites all eight data columns of the row whose _id matches the bound argument, and
		// returns the number of rows changed, 0 if none.
		return database.update(LanguageTable.TABLE_LANGUAGE, values,
				LanguageTable.COLUMN__ID + " = ? ", new String[] { String.valueOf(_id) });
	}

	public void deleteLanguage(Language language) {
		long id = language.getid();
		int rowAffected = database.delete(LanguageTable.TABLE_LANGUAGE,
				LanguageTable.COLUMN__ID + " = " + id, null);
		Log.i(TAG, "Deleted " + rowAffected + " row(s).");
	}

	public List<Language> getAllLanguages() {
		List<Language> languages = new ArrayList<Language>();

		Cursor cursor = database.query(LanguageTable.TABLE_LANGUAGE,
				allColumns, null, null, null, null, null);

		cursor.moveToFirst();
		// On an empty table moveToFirst leaves the cursor after the last row, so the loop body
		// never runs and the list stays empty.
		while (!cursor.isAfterLast()) {
			Language language = cursorToLanguage(cursor);
			languages.add(language);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return languages;
	}

	public Cursor getAllLanguagesCursor() {
		Cursor cursor = database.query(LanguageTable.TABLE_LANGUAGE,
				allColumns, null, null, null, null, null);

		// Positioned on the first row before it is returned, so callers can read values at once
		// without calling moveToFirst.
		cursor.moveToFirst();
		// the caller is responsible for closing the cursor
		return cursor;
	}

	public Language cursorToLanguage(Cursor cursor) {
		Language language = new Language();
		language.setid(cursor.getLong(0));
		language.setID(cursor.getString(1));
		language.setName(cursor.getString(2));
		// getLong returns 0 for a NULL SongTotal, so the object never holds null here even when
		// the row does.
		language.setSongTotal(cursor.getLong(3));
		// A true Canceled was stored as 1, so > 0 gives back true, and 0 or NULL give false.
		language.setCanceled(cursor.getInt(4) > 0);
		language.setCreateDateTime(cursor.getString(5));
		language.setCreateBy(cursor.getString(6));
		language.setUpdateDateTime(cursor.getString(7));
		language.setUpdateBy(cursor.getString(8));
		return language;
	}
}
