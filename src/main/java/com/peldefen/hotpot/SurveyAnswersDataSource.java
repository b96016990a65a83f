/*
 * Runs create, read, update and delete operations on the SurveyAnswers table through a
 * VodDatabaseHelper. open must be called first, because it assigns the database field that every
 * query uses; close releases the helper. Rows are turned into SurveyAnswer objects by
 * cursorToSurveyAnswer, which reads columns by position. That makes it depend on the order of
 * allColumns.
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

/** Encapsulates access to a SQLite database */
public class SurveyAnswersDataSource {

	static final String TAG = "TAG";

    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * This order fixes column positions 0 to 5 as read by cursorToSurveyAnswer. Reordering the
     * array without changing that method puts values into the wrong fields.
     */
    private String[] allColumns = { 
    		SurveyAnswerTable.COLUMN__ID, 
    		SurveyAnswerTable.COLUMN_ID, 
    		SurveyAnswerTable.COLUMN_SURVEYID, 
    		SurveyAnswerTable.COLUMN_ANSWERNAME, 
    		SurveyAnswerTable.COLUMN_SEQNO, 
    		SurveyAnswerTable.COLUMN_ISMONITORED};

    public SurveyAnswersDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        // getWritableDatabase can trigger the helper's create or upgrade step on its first call.
        // Until open runs, database is null and the other methods cannot work.
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public SurveyAnswer createSurveyAnswer(String ID, String SurveyID, String AnswerName, Long SeqNo, Boolean IsMonitored) {
        ContentValues values = new ContentValues();
        values.put(SurveyAnswerTable.COLUMN_ID, ID);
        values.put(SurveyAnswerTable.COLUMN_SURVEYID, SurveyID);
        values.put(SurveyAnswerTable.COLUMN_ANSWERNAME, AnswerName);
        values.put(SurveyAnswerTable.COLUMN_SEQNO, SeqNo);
        values.put(SurveyAnswerTable.COLUMN_ISMONITORED, IsMonitored);
        // insert returns the generated _id, which is then used to read the stored row back, so the
        // returned object carries its new key.
        long insertId = database.insert(SurveyAnswerTable.TABLE_SURVEYANSWER, null, values);
        Cursor cursor = database.query(SurveyAnswerTable.TABLE_SURVEYANSWER, allColumns,
            SurveyAnswerTable.COLUMN__ID + " = " + insertId, null, null, null, null);
        // Moves onto the single row matching the new _id before it is converted.
        cursor.moveToFirst();
        SurveyAnswer newSurveyAnswer = cursorToSurveyAnswer(cursor);
        cursor.close();
        return newSurveyAnswer;
    }
    
    public int updateSurveyAnswer(Long _id, String ID, String SurveyID, String AnswerName, Long SeqNo, Boolean IsMonitored) {
        ContentValues values = new ContentValues();
        values.put(SurveyAnswerTable.COLUMN_ID, ID);
        values.put(SurveyAnswerTable.COLUMN_SURVEYID, SurveyID);
        values.put(SurveyAnswerTable.COLUMN_ANSWERNAME, AnswerName);
        values.put(SurveyAnswerTable.COLUMN_SEQNO, SeqNo);
        values.put(SurveyAnswerTable.COLUMN_ISMONITORED, IsMonitored);
        
        // Returns the number of rows changed: 1 when _id matches a row, otherwise 0. Every column
        // put above is written, so a null argument sets that column to NULL.
        return database.update(
        		SurveyAnswerTable.TABLE_SURVEYANSWER, 
        		values, 
        		SurveyAnswerTable.COLUMN__ID + " = ? ", 
        		new String[] {String.valueOf(_id)});
    }

    public void deleteSurveyAnswer(SurveyAnswer surveyanswer) {
        long id = surveyanswer.getid();
        int rowAffected = database.delete(SurveyAnswerTable.TABLE_SURVEYANSWER, 
            SurveyAnswerTable.COLUMN__ID + " = " + id, null);
        // The logged count is 1 when the object's _id matched a row and 0 when it did not.
        Log.i(TAG, "Deleted " + rowAffected + " row(s).");
    }

    public List<SurveyAnswer> getAllSurveyAnswers() {
        List<SurveyAnswer> surveyanswers = new ArrayList<SurveyAnswer>();
        Cursor cursor = database.query(SurveyAnswerTable.TABLE_SURVEYANSWER,
            allColumns, null, null, null, null, null);
        // On an empty table moveToFirst leaves the cursor past the end, so the loop never runs and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SurveyAnswer surveyanswer = cursorToSurveyAnswer(cursor);
            surveyanswers.add(surveyanswer);
            cursor.moveToNext();
        }
        cursor.close();
        return surveyanswers;
    }

    public Cursor getAllSurveyAnswersCursor() {
        Cursor cursor = database.query(SurveyAnswerTable.TABLE_SURVEYANSWER,
            allColumns, null, null, null, null, null);
        // Returned already positioned on its first row and still open; the caller owns the cursor
        // and must close it.
        cursor.moveToFirst();
        return cursor;
    }

    public SurveyAnswer cursorToSurveyAnswer(Cursor cursor) {
        SurveyAnswer surveyanswer = new SurveyAnswer();
        surveyanswer.setid(cursor.getLong(0));
        surveyanswer.setID(cursor.getString(1));
        surveyanswer.setSurveyID(cursor.getString(2));
        surveyanswer.setAnswerName(cursor.getString(3));
        surveyanswer.setSeqNo(cursor.getLong(4));
        // Positions follow allColumns: 0 _id, 1 ID, 2 SurveyID, 3 AnswerName, 4 SeqNo, 5
        // IsMonitored. A stored flag of 1 becomes true, and 0 becomes false.
        surveyanswer.setIsMonitored(cursor.getInt(5) > 0);
        return surveyanswer;
    }
}
