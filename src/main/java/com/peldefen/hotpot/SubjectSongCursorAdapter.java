/*
 * Binds rows of a SubjectSongs cursor to views inflated from the layout passed to the constructor.
 * newView only inflates the row. bindView then copies each column into the TextView with the
 * matching id, but only when the layout contains that view, so one adapter can serve layouts that
 * show any subset of the columns. Column positions are looked up by name from the SubjectSongTable
 * constants on every bind. The cursor must therefore include each column whose view exists in the
 * layout, and, as any cursor adapter needs, an _id column.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class SubjectSongCursorAdapter extends SimpleCursorAdapter {

        /**
         * Layout resource stored so that newView can inflate it.
         */
        private int layout;

        public SubjectSongCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
            super(context, layout, c, from, to);
            this.layout = layout;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return inflater.inflate(layout, parent, false);

        }

        @Override
        public void bindView(View v, Context context, Cursor c) {

            if (v instanceof  CheckedTextView)
            {
                String value = "DefaultValue";

                ((CheckedTextView) v).setText(value);
            }
            else {

                // get the id
                TextView _idView = (TextView) v.findViewById(R.id.txt_id);
                // Each block runs only when the layout has that view, so views the layout lacks
                // are skipped without reading the cursor.
                if (_idView != null) {
                    int idColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN__ID);
                    // _id and SongNo are read with getLong to match their integer columns, then
                    // shown as decimal text through String.valueOf.
                    Long id = c.getLong(idColumnIndex);
                    _idView.setText(String.valueOf(id));
                }

                // get the ID
                TextView IDView = (TextView) v.findViewById(R.id.txtID);
                if (IDView != null) {
                    int IDColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_ID);
                    String ID = c.getString(IDColumnIndex);
                    // A null cell comes back from getString as null, and String.valueOf turns it
                    // into the text null.
                    IDView.setText(String.valueOf(ID));
                }

                // get the SubjectTypeID
                TextView SubjectTypeIDView = (TextView) v.findViewById(R.id.txtSubjectTypeID);
                if (SubjectTypeIDView != null) {
                    int SubjectTypeIDColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_SUBJECTTYPEID);
                    String SubjectTypeID = c.getString(SubjectTypeIDColumnIndex);
                    SubjectTypeIDView.setText(String.valueOf(SubjectTypeID));
                }

                // get the SongNo
                TextView SongNoView = (TextView) v.findViewById(R.id.txtSongNo);
                if (SongNoView != null) {
                    int SongNoColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_SONGNO);
                    Long SongNo = c.getLong(SongNoColumnIndex);
                    SongNoView.setText(String.valueOf(SongNo));
                }

                // get the SongName
                TextView SongNameView = (TextView) v.findViewById(R.id.txtSongName);
                if (SongNameView != null) {
                    int SongNameColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_SONGNAME);
                    String SongName = c.getString(SongNameColumnIndex);
                    SongNameView.setText(String.valueOf(SongName));
                }

                // get the FileName
                TextView FileNameView = (TextView) v.findViewById(R.id.txtFileName);
                if (FileNameView != null) {
                    int FileNameColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_FILENAME);
                    String FileName = c.getString(FileNameColumnIndex);
                    FileNameView.setText(String.valueOf(FileName));
                }

                // get the SongPinYin
                TextView SongPinYinView = (TextView) v.findViewById(R.id.txtSongPinYin);
                if (SongPinYinView != null) {
                    int SongPinYinColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_SONGPINYIN);
                    String SongPinYin = c.getString(SongPinYinColumnIndex);
                    SongPinYinView.setText(String.valueOf(SongPinYin));
                }

                // get the LanguageID
                TextView LanguageIDView = (TextView) v.findViewById(R.id.txtLanguageID);
                if (LanguageIDView != null) {
                    int LanguageIDColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_LANGUAGEID);
                    String LanguageID = c.getString(LanguageIDColumnIndex);
                    LanguageIDView.setText(String.valueOf(LanguageID));
                }

                // get the StarNos
                TextView StarNosView = (TextView) v.findViewById(R.id.txtStarNos);
                if (StarNosView != null) {
                    // StarNos and StarNames are read through the COLUMN_STARNO and COLUMN_STARNAME
                    // constants, whose values are the plural column names.
                    int StarNosColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_STARNO);
                    String StarNos = c.getString(StarNosColumnIndex);
                    StarNosView.setText(String.valueOf(StarNos));
                }

                // get the StarNames
                TextView StarNamesView = (TextView) v.findViewById(R.id.txtStarNames);
                if (StarNamesView != null) {
                    int StarNamesColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_STARNAME);
                    String StarNames = c.getString(StarNamesColumnIndex);
                    StarNamesView.setText(String.valueOf(StarNames));
                }

                // get the StarTypeID
                TextView StarTypeIDView = (TextView) v.findViewById(R.id.txtStarTypeID);
                if (StarTypeIDView != null) {
                    int StarTypeIDColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_STARTYPEID);
                    String StarTypeID = c.getString(StarTypeIDColumnIndex);
                    StarTypeIDView.setText(String.valueOf(StarTypeID));
                }

                // get the SongInDateTime
                TextView SongInDateTimeView = (TextView) v.findViewById(R.id.txtSongInDateTime);
                if (SongInDateTimeView != null) {
                    int SongInDateTimeColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_SONGINDATETIME);
                    String SongInDateTime = c.getString(SongInDateTimeColumnIndex);
                    SongInDateTimeView.setText(String.valueOf(SongInDateTime));
                }

                // get the Canceled
                TextView CanceledView = (TextView) v.findViewById(R.id.txtCanceled);
                if (CanceledView != null) {
                    int CanceledColumnIndex = c.getColumnIndex(SubjectSongTable.COLUMN_CANCELED);
                    // Canceled is stored as a number, so any value above 0 shows as true; for
                    // example, a stored 1 displays as true and 0 as false.
                    Boolean Canceled = c.getInt(CanceledColumnIndex) > 0;
                    CanceledView.setText(String.valueOf(Canceled));
                }

            }

        }

}
