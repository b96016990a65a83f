/*
 * Binds rows of a Cursor over the SubjectTypes columns to views built from the layout passed to
 * the constructor. newView inflates that layout for each new row, and bindView fills it. A
 * CheckedTextView row gets a fixed text, while any other row has each of its TextViews filled from
 * the cursor column of the same name. Columns are looked up by name on every bind, so the cursor
 * may list them in any order, and a layout may leave out any TextView it does not need.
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

public class SubjectTypeCursorAdapter extends SimpleCursorAdapter {

    /**
     * Layout resource id kept for newView to inflate.
     */
    private int layout;

    public SubjectTypeCursorAdapter (Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout=layout;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false; the adapter's list attaches the returned view itself.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {

        // Rows built from a CheckedTextView layout show the constant text below rather than any
        // cursor value.
        if (v instanceof CheckedTextView) {
            final String Name = "DefaultValue";

            CheckedTextView typeView = (CheckedTextView) v;
            typeView.setText(Name);
        }
        else
        {
            // Binding is done here by column name and view id, not through the from and to arrays
            // given to the constructor.
            final TextView _idView = (TextView) v.findViewById(R.id.txt_id);
            // Each lookup is null-checked, so a layout without a given TextView simply skips that
            // column.
            if (_idView != null) {
                // Reads from the cursor's current row, which the adapter has already moved to this
                // view's position.
                int idColumnIndex = c.getColumnIndex("_id");
                final Long id = c.getLong(idColumnIndex);
                _idView.setText(String.valueOf(id));
            }
            final TextView IDView = (TextView) v.findViewById(R.id.txtID);
            if (IDView != null) {
                int IDColumnIndex = c.getColumnIndex("ID");
                final String ID = c.getString(IDColumnIndex);
                IDView.setText(String.valueOf(ID));
            }
            final TextView NameView = (TextView) v.findViewById(R.id.txtName);
            if (NameView != null) {
                int NameColumnIndex = c.getColumnIndex("Name");
                final String Name = c.getString(NameColumnIndex);
                NameView.setText(String.valueOf(Name));
            }
            final TextView SeqNoView = (TextView) v.findViewById(R.id.txtSeqNo);
            if (SeqNoView != null) {
                int SeqNoColumnIndex = c.getColumnIndex("SeqNo");
                final Long SeqNo = c.getLong(SeqNoColumnIndex);
                SeqNoView.setText(String.valueOf(SeqNo));
            }
            final TextView SongNumberView = (TextView) v.findViewById(R.id.txtSongNumber);
            if (SongNumberView != null) {
                int SongNumberColumnIndex = c.getColumnIndex("SongNumber");
                final Long SongNumber = c.getLong(SongNumberColumnIndex);
                SongNumberView.setText(String.valueOf(SongNumber));
            }
            final TextView CanceledView = (TextView) v.findViewById(R.id.txtCanceled);
            if (CanceledView != null) {
                int CanceledColumnIndex = c.getColumnIndex("Canceled");
                // Canceled is stored as an integer, and any value above 0 shows true: 1 shows true
                // and 0 shows false.
                final Boolean Canceled = c.getInt(CanceledColumnIndex) > 0;
                CanceledView.setText(String.valueOf(Canceled));
            }
            final TextView CreateDateTimeView = (TextView) v.findViewById(R.id.txtCreateDateTime);
            if (CreateDateTimeView != null) {
                int CreateDateTimeColumnIndex = c.getColumnIndex("CreateDateTime");
                final String CreateDateTime = c.getString(CreateDateTimeColumnIndex);
                CreateDateTimeView.setText(String.valueOf(CreateDateTime));
            }
            final TextView CreateByView = (TextView) v.findViewById(R.id.txtCreateBy);
            if (CreateByView != null) {
                int CreateByColumnIndex = c.getColumnIndex("CreateBy");
                final String CreateBy = c.getString(CreateByColumnIndex);
                CreateByView.setText(String.valueOf(CreateBy));
            }
            final TextView UpdateDateTimeView = (TextView) v.findViewById(R.id.txtUpdateDateTime);
            if (UpdateDateTimeView != null) {
                int UpdateDateTimeColumnIndex = c.getColumnIndex("UpdateDateTime");
                final String UpdateDateTime = c.getString(UpdateDateTimeColumnIndex);
                UpdateDateTimeView.setText(String.valueOf(UpdateDateTime));
            }
            final TextView UpdateByView = (TextView) v.findViewById(R.id.txtUpdateBy);
            if (UpdateByView != null) {
                int UpdateByColumnIndex = c.getColumnIndex("UpdateBy");
                final String UpdateBy = c.getString(UpdateByColumnIndex);
                UpdateByView.setText(String.valueOf(UpdateBy));
            }
        }
    }
}
