/*
 * Gives create, read, update and delete access to the SurveyResults table through a
 * VodDatabaseHelper, turning rows into SurveyResult objects. open() must run before any data
 * method because it sets the database field that all of them use, and close() closes the helper.
 * Every query selects allColumns, and cursorToSurveyResult reads columns by position, so the two
 * must stay in the same order.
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

public class SurveyResultsDataSource {
    static final String TAG = "TAG";
    // Database fields

    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * Order matters: cursorToSurveyResult reads index 0 as _id through index 4 as Phone, so
     * reordering or inserting a name here shifts every field.
     */
    private String[] allColumns = {"_id",
            "ID",
            "SurveyDateTime",
            "RoomNo",
            "Phone"};

    public SurveyResultsDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Inserts the row, then queries it back by the _id that insert returned, so the result carries
     * the generated key along with the stored values.
     */
    public SurveyResult createSurveyResult(String ID, String SurveyDateTime, String RoomNo, String Phone) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("SurveyDateTime", SurveyDateTime);
        values.put("RoomNo", RoomNo);
        values.put("Phone", Phone);
        long insertId = database.insert("SurveyResults", null,
                values);
        Cursor cursor = database.query("SurveyResults",
                allColumns, "_id = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        SurveyResult newSurveyResult = cursorToSurveyResult(cursor);
        cursor.close();
        return newSurveyResult;
    }

    /**
     * Writes all four columns of the row whose _id matches, and stores null for any null argument.
     * Returns the number of rows changed, which is 0 when no row has that _id.
     */
    public int updateSurveyResult(Long _id, String ID, String SurveyDateTime, String RoomNo, String Phone) {
        ContentValues values = new ContentValues();
        values.put("ID", ID);
        values.put("SurveyDateTime", SurveyDateTime);
        values.put("RoomNo", RoomNo);
        values.put("Phone", Phone);
        return database.update("SurveyResults", values, "_id = ? ", new String[]{String.valueOf(_id)});
    }

    /**
     * Only the object's _id is used to find the row. If the row is already gone, nothing is
     * deleted and the log shows 0 row(s).
     */
    public void deleteSurveyResult(SurveyResult surveyresult) {
        long id = surveyresult.getid();

        int rowAffected = database.delete("SurveyResults", "_id"
                + " = " + id, null);
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<SurveyResult> getAllSurveyResults() {
        List<SurveyResult> surveyresults = new ArrayList<SurveyResult>();
        Cursor cursor = database.query("SurveyResults",
                allColumns, null, null, null, null, null);
        cursor.moveToFirst();
        // On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        while (!cursor.isAfterLast()) {
            SurveyResult surveyresult = cursorToSurveyResult(cursor);
            surveyresults.add(surveyresult);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return surveyresults;
    }

    /**
     * The returned cursor is still open and sits on its first row, so the caller owns it and must
     * close it.
     */
    public Cursor getAllSurveyResultsCursor() {
        Cursor cursor = database.query("SurveyResults",
                allColumns, null, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }
    /**
     * Reads whichever row the cursor is on, so the caller must position the cursor on a valid row
     * first.
     */
    public SurveyResult cursorToSurveyResult(Cursor cursor) {
        SurveyResult surveyresult = new SurveyResult();
        surveyresult.setid(cursor.getLong(0));
        surveyresult.setID(cursor.getString(1));
        surveyresult.setSurveyDateTime(cursor.getString(2));
        surveyresult.setRoomNo(cursor.getString(3));
        surveyresult.setPhone(cursor.getString(4));
        return surveyresult;
    }
}
