/*
 * Stores and reads survey-answer rows in the local SQLite table MonitoredSurveys and turns each
 * row into a MonitoredSurvey. A caller builds it, calls open to get a writable database, uses the
 * create, update, delete and query methods, and calls close at the end. Every data method uses the
 * database field that open sets. Inserts and updates write the twelve data columns from separate
 * arguments. Reads go through allColumns, so cursorToMonitoredSurvey can fetch each value by a
 * fixed index.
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

public class MonitoredSurveysDataSource {
	static final String TAG = "TAG";
	
	private SQLiteDatabase database;
	private VodDatabaseHelper dbHelper;
	/**
	 * The order here fixes the indexes that cursorToMonitoredSurvey reads, with _id at 0 and
	 * HandleDateTime at 12, so adding or moving a name means shifting those indexes too.
	 */
	private String[] allColumns = { "_id",
			"ID",
			"RoomNo",
			"SurveyID",
			"SurveyName",
			"AnswerID",
			"AnswerName",
			"SurveyDateTime",
			"Phone",
			"OperatorName",
			"Reply",
			"IsHandled",
			"HandleDateTime"};

	public MonitoredSurveysDataSource(Context context) {
		dbHelper = new VodDatabaseHelper(context);
	}

	/**
	 * Must run before any other data method, because they all use database, which stays null until
	 * this call.
	 */
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closing the helper closes the database obtained in open, so data methods need a new open
	 * after this.
	 */
	public void close() {
		dbHelper.close();
	}

	public MonitoredSurvey createMonitoredSurvey(String ID, String RoomNo, String SurveyID, 
			String SurveyName, String AnswerID, String AnswerName, String SurveyDateTime, String Phone,
			String OperatorName, String Reply, Boolean IsHandled, String HandleDateTime) {
		ContentValues values = new ContentValues();
		values.put("ID", ID);
		values.put("RoomNo", RoomNo);
		values.put("SurveyID", SurveyID);
		values.put("SurveyName", SurveyName);
		values.put("AnswerID", AnswerID);
		values.put("AnswerName", AnswerName);
		values.put("SurveyDateTime", SurveyDateTime);
		values.put("Phone", Phone);
		values.put("OperatorName", OperatorName);
		values.put("Reply", Reply);
		
		// SQLite keeps the Boolean as 1 or 0, and cursorToMonitoredSurvey turns it back with
		// getInt > 0.
		values.put("IsHandled", IsHandled);
		values.put("HandleDateTime", HandleDateTime);
		
		
		// insert returns the new rowid, or -1 if the row could not be written. The row is then
		// read back by that id, so the returned object carries the database-assigned _id.
		long insertId = database.insert(
				"MonitoredSurveys", null, values);
		Cursor cursor = database
				.query("MonitoredSurveys", allColumns,
						"_id = " + insertId, null,
						null, null, null);
		cursor.moveToFirst();
		MonitoredSurvey newMonitoredSurvey = cursorToMonitoredSurvey(cursor);
		cursor.close();
		return newMonitoredSurvey;
	}

	public int updateMonitoredSurvey(Long _id, String ID, String RoomNo, String SurveyID, 
			String SurveyName, String AnswerID, String AnswerName, String SurveyDateTime, String Phone,
			String OperatorName, String Reply, Boolean IsHandled, String HandleDateTime) {
		ContentValues values = new ContentValues();
		values.put("ID", ID);
		values.put("RoomNo", RoomNo);
		values.put("SurveyID", SurveyID);
		values.put("SurveyName", SurveyName);
		values.put("AnswerID", AnswerID);
		values.put("AnswerName", AnswerName);
		values.put("SurveyDateTime", SurveyDateTime);
		values.put("Phone", Phone);
		values.put("OperatorName", OperatorName);
		values.put("Reply", Reply);
		
		values.put("IsHandled", IsHandled);
		values.put("HandleDateTime", HandleDateTime);
		
		// Every column is overwritten, including with null arguments. The return value is the
		// number of rows whose _id matched, so 0 means no such row.
		return database.update("MonitoredSurveys", values,
				"_id = ? ",
				new String[] { String.valueOf(_id) });
	}

	public void deleteMonitoredSurvey(MonitoredSurvey monitoredsurvey) {
		long id = monitoredsurvey.getid();
		// Matches by the object's own _id from getid, not by its ID string.
		int rowAffected = database.delete("MonitoredSurveys",
				"_id = " + id, null);
		Log.i(TAG, "Deleted " + rowAffected + " row(s).");
	}

	public List<MonitoredSurvey> getAllMonitoredSurveys() {
		List<MonitoredSurvey> monitoredsurveys = new ArrayList<MonitoredSurvey>();

		Cursor cursor = database.query("MonitoredSurveys", allColumns,
				null, null, null, null, null);

		// On an empty table moveToFirst finds no row and isAfterLast is true at once, so the loop
		// is skipped and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MonitoredSurvey monitoredsurvey = cursorToMonitoredSurvey(cursor);
			monitoredsurveys.add(monitoredsurvey);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return monitoredsurveys;
	}

	/**
	 * Returns the open cursor already on its first row; the caller owns it and must close it.
	 */
	public Cursor getAllMonitoredSurveysCursor() {
		Cursor cursor = database.query("MonitoredSurveys", allColumns,
				null, null, null, null, null);
		cursor.moveToFirst();
		return cursor;
	}

	public MonitoredSurvey cursorToMonitoredSurvey(Cursor cursor) {
		MonitoredSurvey monitoredsurvey = new MonitoredSurvey();
		monitoredsurvey.setid(cursor.getLong(0));
		monitoredsurvey.setID(cursor.getString(1));
		monitoredsurvey.setRoomNo(cursor.getString(2));
		monitoredsurvey.setSurveyID(cursor.getString(3));
		monitoredsurvey.setSurveyName(cursor.getString(4));
		monitoredsurvey.setAnswerID(cursor.getString(5));
		monitoredsurvey.setAnswerName(cursor.getString(6));
		monitoredsurvey.setSurveyDateTime(cursor.getString(7));
		monitoredsurvey.setPhone(cursor.getString(8));
		monitoredsurvey.setOperatorName(cursor.getString(9));
		monitoredsurvey.setReply(cursor.getString(10));
		
		// Any stored integer above 0 reads as handled, so 1 gives true and 0 gives false.
		monitoredsurvey.setIsHandled(cursor.getInt(11) > 0);
		monitoredsurvey.setHandleDateTime(cursor.getString(12));
		
		return monitoredsurvey;
	}
}
