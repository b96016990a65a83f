/*
 * Binds rows of the SurveyResultDetails table, read through a Cursor, to rows built from a layout
 * the caller chooses. newView inflates that layout for each new row. bindView reads the current
 * cursor row's _id, DetailID, MasterID, SurveyID and AnswerID columns and writes each into its
 * matching TextView, if the layout has one. A row that is a CheckedTextView shows a fixed
 * placeholder instead.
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
 * 适配器
 */
public class SurveyResultDetailCursorAdapter extends SimpleCursorAdapter {

    /**
     * Layout resource id kept so that newView can inflate the same layout the superclass was
     * given.
     */
    private int layout;

    public SurveyResultDetailCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
    }

    /**
     * 创建一个新的视图（视图项显示在ListView中）
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false applies its layout params without adding the
        // row, which the adapter view does itself.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {
        // A CheckedTextView row gets the literal text DefaultValue whatever the cursor holds.
        if (v instanceof CheckedTextView) {
            String value = "DefaultValue";
            ((CheckedTextView) v).setText(value);
        } else {
            TextView _idView;
			TextView DetailIDView;
			TextView MasterIDView;
			TextView SurveyIDView;
			TextView AnswerIDView;

            _idView = (TextView) v.findViewById(R.id.txt_id);
            // The null checks let one binder serve layouts that contain only some of the five
            // TextViews; missing ones are skipped.
            if (_idView != null) {
                int idColumnIndex = c.getColumnIndex(SurveyResultDetailTable.COLUMN__ID);
                Long id = c.getLong(idColumnIndex);
                _idView.setText(String.valueOf(id));
            }

            DetailIDView = (TextView)v.findViewById(R.id.txtDetailID);
            if (DetailIDView != null) {
            int DetailIDColumnIndex = c.getColumnIndex(SurveyResultDetailTable.COLUMN_DETAILID);
            // When getString returns null, String.valueOf displays the word null.
            String DetailID = c.getString(DetailIDColumnIndex);
            DetailIDView.setText(String.valueOf(DetailID));
            }

            MasterIDView = (TextView)v.findViewById(R.id.txtMasterID);
            if (MasterIDView != null) {
            int MasterIDColumnIndex = c.getColumnIndex(SurveyResultDetailTable.COLUMN_MASTERID);
            String MasterID = c.getString(MasterIDColumnIndex);
            MasterIDView.setText(String.valueOf(MasterID));
            }

            SurveyIDView = (TextView)v.findViewById(R.id.txtSurveyID);
            if (SurveyIDView != null) {
            int SurveyIDColumnIndex = c.getColumnIndex(SurveyResultDetailTable.COLUMN_SURVEYID);
            String SurveyID = c.getString(SurveyIDColumnIndex);
            SurveyIDView.setText(String.valueOf(SurveyID));
            }

            AnswerIDView = (TextView)v.findViewById(R.id.txtAnswerID);
            if (AnswerIDView != null) {
            int AnswerIDColumnIndex = c.getColumnIndex(SurveyResultDetailTable.COLUMN_ANSWERID);
            String AnswerID = c.getString(AnswerIDColumnIndex);
            AnswerIDView.setText(String.valueOf(AnswerID));
            }

        }
    }
}
