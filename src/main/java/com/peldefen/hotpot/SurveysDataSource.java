/*
 * Gives create, read, update and delete access to the Surveys table through a VodDatabaseHelper,
 * mapping rows to Survey objects. open() must be called first because it sets the shared database
 * field, and close() closes the helper. Columns are read by position in allColumns order.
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

public class SurveysDataSource {
    static final String TAG = "TAG";
    // Database fields

    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    private String[] allColumns = {"_id",
            "ID",
            "Name",
            "SeqNo",
            "IsOnline"};

    public SurveysDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * The Boolean IsOnline is stored in the NUMERIC column as 1 or 0. cursorToSurvey turns it
     * back, so true is stored as 1 and read back as true.
     */
    public Survey createSurvey(String ID, String Name, Long SeqNo, Boolean IsOnline) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("Name", Name);
        values.put("SeqNo", SeqNo);
        values.put("IsOnline", IsOnline);
        long insertId = database.insert("Surveys", null,
                values);
        Cursor cursor = database.query("Surveys",
                allColumns, "_id = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        Survey newSurvey = cursorToSurvey(cursor);
        cursor.close();
        return newSurvey;
    }

    /**
     * Overwrites every column of the row with the given _id and returns the number of rows
     * changed, 0 if none match.
     */
    public int updateSurvey(Long _id, String ID, String Name, Long SeqNo, Boolean IsOnline) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("Name", Name);
        values.put("SeqNo", SeqNo);
        values.put("IsOnline", IsOnline);
        return database.update("Surveys", values, "_id = ? ", new String[]{String.valueOf(_id)});
    }

    /**
     * The row is found by the survey's _id alone, and the log reports how many rows were removed.
     */
    public void deleteSurvey(Survey survey) {
        long id = survey.getid();

        int rowAffected = database.delete("Surveys", "_id"
                + " = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<Survey> getAllSurveys() {
        List<Survey> surveys = new ArrayList<Survey>();
        Cursor cursor = database.query("Surveys",
                allColumns, null, null, null, null, null);
        cursor.moveToFirst();
        // An empty table gives an empty list, because isAfterLast is true straight after
        // moveToFirst.
        while (!cursor.isAfterLast()) {
            Survey survey = cursorToSurvey(cursor);
            surveys.add(survey);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return surveys;
    }

    /**
     * The caller receives an open cursor on its first row and must close it.
     */
    public Cursor getAllSurveysCursor() {
        Cursor cursor = database.query("Surveys",
                allColumns, null, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }
    public Survey cursorToSurvey(Cursor cursor) {
        Survey survey = new Survey();
        survey.setid(cursor.getLong(0));
        survey.setID(cursor.getString(1));
        survey.setName(cursor.getString(2));
        survey.setSeqNo(cursor.getLong(3));
        // Any value above zero counts as online, so a stored 1 gives true and 0 gives false.
        survey.setIsOnline((cursor.getInt(4)>0));
        return survey;
    }
}
