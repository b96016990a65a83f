/*
 * Reads and writes SubjectType records in the SubjectTypes table through a database obtained from
 * VodDatabaseHelper. open must be called before any other method, because each of them uses the
 * database field that open sets; close releases the helper. Inserts and updates build
 * ContentValues from separate field values. Reads query allColumns and turn each row into a
 * SubjectType with cursorToSubjectType, whose column indices depend on the order of allColumns.
 * getAllSubjectTypesCursor returns a live cursor, for cursor adapters, instead of a list.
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

public class SubjectTypesDataSource {
    // Database fields
    private SQLiteDatabase database;
    private VodDatabaseHelper dbHelper;
    /**
     * Query projection whose order fixes the indices 0 to 9 that cursorToSubjectType reads, so
     * reordering it means changing that method too.
     */
    private String[] allColumns = { SubjectTypeTable.COLUMN__ID, SubjectTypeTable.COLUMN_ID, SubjectTypeTable.COLUMN_NAME, SubjectTypeTable.COLUMN_SEQNO, SubjectTypeTable.COLUMN_SONGNUMBER, SubjectTypeTable.COLUMN_CANCELED, SubjectTypeTable.COLUMN_CREATEDATETIME, SubjectTypeTable.COLUMN_CREATEBY, SubjectTypeTable.COLUMN_UPDATEDATETIME, SubjectTypeTable.COLUMN_UPDATEBY };

    public SubjectTypesDataSource(Context context) {
        dbHelper = new VodDatabaseHelper(context);
    }

    public void open() throws SQLException {
        // Stores the writable database that every query, insert, update and delete below uses.
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public SubjectType createSubjectType(String ID, String Name, Long SeqNo, Long SongNumber, Boolean Canceled, String CreateDateTime, String CreateBy, String UpdateDateTime, String UpdateBy) {
        ContentValues values = new ContentValues();
        values.put(SubjectTypeTable.COLUMN_ID, ID);
        values.put(SubjectTypeTable.COLUMN_NAME, Name);
        values.put(SubjectTypeTable.COLUMN_SEQNO, SeqNo);
        values.put(SubjectTypeTable.COLUMN_SONGNUMBER, SongNumber);
        // A Boolean is stored as 1 or 0, which matches the greater-than-zero test used when
        // Canceled is read back.
        values.put(SubjectTypeTable.COLUMN_CANCELED, Canceled);
        values.put(SubjectTypeTable.COLUMN_CREATEDATETIME, CreateDateTime);
        values.put(SubjectTypeTable.COLUMN_CREATEBY, CreateBy);
        values.put(SubjectTypeTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
        values.put(SubjectTypeTable.COLUMN_UPDATEBY, UpdateBy);
        // insert returns the new row's _id, generated by the autoincrement key.
        long insertId = database.insert(SubjectTypeTable.TABLE_SUBJECTTYPE, null,
                values);
        // Reads the row back so the returned object carries the generated _id along with the
        // stored values.
        Cursor cursor = database.query(SubjectTypeTable.TABLE_SUBJECTTYPE,
                allColumns, SubjectTypeTable.COLUMN__ID + " = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        SubjectType newSubjectType = cursorToSubjectType(cursor);
        cursor.close();
        return newSubjectType;
    }

    public int updateSubjectType(Long _id, String ID, String Name, Long SeqNo, Long SongNumber, Boolean Canceled, String CreateDateTime, String CreateBy, String UpdateDateTime, String UpdateBy) {
        ContentValues values = new ContentValues();
        values.put(SubjectTypeTable.COLUMN_ID, ID);
        values.put(SubjectTypeTable.COLUMN_NAME, Name);
        values.put(SubjectTypeTable.COLUMN_SEQNO, SeqNo);
        values.put(SubjectTypeTable.COLUMN_SONGNUMBER, SongNumber);
        values.put(SubjectTypeTable.COLUMN_CANCELED, Canceled);
        values.put(SubjectTypeTable.COLUMN_CREATEDATETIME, CreateDateTime);
        values.put(SubjectTypeTable.COLUMN_CREATEBY, CreateBy);
        values.put(SubjectTypeTable.COLUMN_UPDATEDATETIME, UpdateDateTime);
        values.put(SubjectTypeTable.COLUMN_UPDATEBY, UpdateBy);
        // Matches on _id only and returns the number of rows changed, which is 0 when no row has
        // that _id. Every other column is overwritten, including with any nulls passed in.
        return database.update(SubjectTypeTable.TABLE_SUBJECTTYPE, values, SubjectTypeTable.COLUMN__ID + " = ? ",  new String[] { String.valueOf(_id) });
    }

    public void deleteSubjectType(SubjectType subjecttype) {
        // Only the record's _id decides which row is deleted; its other fields are ignored.
        long id = subjecttype.getid();
        int rowAffected = database.delete(SubjectTypeTable.TABLE_SUBJECTTYPE, SubjectTypeTable.COLUMN__ID
                + " = " + id, null);
        // Logs how many rows were removed: 1 when the _id exists, 0 otherwise.
        Log.i("TAG", "Deleted " + rowAffected + " row(s).");
    }

    public List<SubjectType> getAllSubjectTypes() {
        List<SubjectType> subjecttypes = new ArrayList<SubjectType>();

        Cursor cursor = database.query(SubjectTypeTable.TABLE_SUBJECTTYPE,
                allColumns, null, null, null, null, null);

        // On an empty table moveToFirst finds no row, isAfterLast is already true, and an empty
        // list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SubjectType subjecttype = cursorToSubjectType(cursor);
            subjecttypes.add(subjecttype);
            cursor.moveToNext();
        }

        cursor.close();
        return subjecttypes;
    }

    public Cursor getAllSubjectTypesCursor() {

        Cursor cursor = database.query(SubjectTypeTable.TABLE_SUBJECTTYPE,
                allColumns, null, null, null, null, null);

        // The cursor is returned open and positioned on its first row; the caller is responsible
        // for closing it.
        cursor.moveToFirst();

        return cursor;
    }

    /**
     * Reads columns by position, so the cursor must come from a query with allColumns. Canceled
     * becomes true for any stored value above 0, so 1 gives true and 0 gives false.
     */
    public SubjectType cursorToSubjectType(Cursor cursor) {
        SubjectType subjecttype = new SubjectType();
        subjecttype.setid(cursor.getLong(0));
        subjecttype.setID(cursor.getString(1));
        subjecttype.setName(cursor.getString(2));
        subjecttype.setSeqNo(cursor.getLong(3));
        subjecttype.setSongNumber(cursor.getLong(4));
        subjecttype.setCanceled(cursor.getInt(5) > 0);
        subjecttype.setCreateDateTime(cursor.getString(6));
        subjecttype.setCreateBy(cursor.getString(7));
        subjecttype.setUpdateDateTime(cursor.getString(8));
        subjecttype.setUpdateBy(cursor.getString(9));

         return subjecttype;
    }

    static final String TAG = "TAG";
}
