/*
 * Binds rows of the SurveyResults table, read through a Cursor, to list rows built from a layout
 * the caller chooses. newView inflates that layout for each new row. bindView then copies the
 * current cursor row's _id, ID, SurveyDateTime, RoomNo and Phone columns into whichever matching
 * TextViews the layout contains. A row that is itself a CheckedTextView gets a fixed placeholder
 * text instead of cursor data.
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

/**
 * 適配器
 */
public class SurveyResultCursorAdapter extends SimpleCursorAdapter {

    /**
     * Layout resource id, kept so that newView can inflate it.
     */
    private int layout;

    public SurveyResultCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
    }

    /**
     * 创建一个新的视图（视图项显示在ListView中）
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the parent's layout params apply while the adapter view stays
        // in charge of adding the row.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {
        // A CheckedTextView row ignores the cursor and always shows the literal text DefaultValue.
        if (v instanceof CheckedTextView) {
            String value = "DefaultValue";
            ((CheckedTextView) v).setText(value);
        } else {
            TextView _idView;
			TextView IDView;
			TextView SurveyDateTimeView;
			TextView RoomNoView;
			TextView PhoneView;

            _idView = (TextView) v.findViewById(R.id.txt_id);
            // Each lookup is null-checked, so a layout may hold any subset of the five TextViews
            // and the rest are skipped.
            if (_idView != null) {
                int idColumnIndex = c.getColumnIndex(SurveyResultTable.COLUMN__ID);
                Long id = c.getLong(idColumnIndex);
                _idView.setText(String.valueOf(id));
            }

            IDView = (TextView)v.findViewById(R.id.txtID);
            if (IDView != null) {
            int IDColumnIndex = c.getColumnIndex(SurveyResultTable.COLUMN_ID);
            // If getString returns null for this column, String.valueOf shows the word null.
            String ID = c.getString(IDColumnIndex);
            IDView.setText(String.valueOf(ID));
            }

            SurveyDateTimeView = (TextView)v.findViewById(R.id.txtSurveyDateTime);
            if (SurveyDateTimeView != null) {
            int SurveyDateTimeColumnIndex = c.getColumnIndex(SurveyResultTable.COLUMN_SURVEYDATETIME);
            String SurveyDateTime = c.getString(SurveyDateTimeColumnIndex);
            SurveyDateTimeView.setText(String.valueOf(SurveyDateTime));
            }

            RoomNoView = (TextView)v.findViewById(R.id.txtRoomNo);
            if (RoomNoView != null) {
            int RoomNoColumnIndex = c.getColumnIndex(SurveyResultTable.COLUMN_ROOMNO);
            String RoomNo = c.getString(RoomNoColumnIndex);
            RoomNoView.setText(String.valueOf(RoomNo));
            }

            PhoneView = (TextView)v.findViewById(R.id.txtPhone);
            if (PhoneView != null) {
            int PhoneColumnIndex = c.getColumnIndex(SurveyResultTable.COLUMN_PHONE);
            String Phone = c.getString(PhoneColumnIndex);
            PhoneView.setText(String.valueOf(Phone));
            }

        }
    }
}
