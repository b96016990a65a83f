/*
 * Binds rows of a survey-answer cursor to views built from a layout the caller chooses. newView
 * inflates that layout for each new row, and bindView fills it in. A CheckedTextView row gets a
 * fixed text. Any other row has each of its six TextViews filled from the matching column, but
 * only when that view exists in the layout. Columns are found by name through the
 * SurveyAnswerTable constants, so the cursor's column order does not matter.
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

public class SurveyAnswerCursorAdapter extends SimpleCursorAdapter{
	/**
	 * Kept so newView inflates the same layout resource that was handed to the superclass.
	 */
	private int layout;
	
	public SurveyAnswerCursorAdapter(Context context, int layout, Cursor c,
			String[] from, int[] to) {
		super(context, layout, c, from, to);
		this.layout = layout;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Get access to the Context object through one of the method arguments.
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing parent with attachToRoot false applies the parent's layout params without adding
		// the view; the list itself attaches it.
		return inflater.inflate(layout, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		if (view instanceof android.widget.CheckedTextView) {
			String value = "DefaultValue";
			((CheckedTextView) view).setText(value);
	    } else { 
			TextView _idView = (TextView) view.findViewById(R.id.txt_id);
			// Each field is bound only if the layout contains its view, so one adapter can serve
			// layouts that show any subset of the six columns.
			if (_idView != null) {
				int idColumnIndex = cursor.getColumnIndex(SurveyAnswerTable.COLUMN__ID);
				Long id = cursor.getLong(idColumnIndex);
				_idView.setText(String.valueOf(id));
			}
			TextView IDView = (TextView) view.findViewById(R.id.txtID);
			if (IDView != null) {
				int IDColumnIndex = cursor.getColumnIndex(SurveyAnswerTable.COLUMN_ID);
				String ID = cursor.getString(IDColumnIndex);
				IDView.setText(String.valueOf(ID));
			}
			TextView SurveyIDView = (TextView) view.findViewById(R.id.txtSurveyID);
			if (SurveyIDView != null) {
				int SurveyIDColumnIndex = cursor.getColumnIndex(SurveyAnswerTable.COLUMN_SURVEYID);
				String SurveyID = cursor.getString(SurveyIDColumnIndex);
				SurveyIDView.setText(String.valueOf(SurveyID));
			}
			TextView AnswerNameView = (TextView) view.findViewById(R.id.txtAnswerName);
			if (AnswerNameView != null) {
				int AnswerNameColumnIndex = cursor.getColumnIndex(SurveyAnswerTable.COLUMN_ANSWERNAME);
				String AnswerName = cursor.getString(AnswerNameColumnIndex);
				AnswerNameView.setText(String.valueOf(AnswerName));
			}
			TextView SeqNoView = (TextView) view.findViewById(R.id.txtSeqNo);
			if (SeqNoView != null) {
				int SeqNoColumnIndex = cursor.getColumnIndex(SurveyAnswerTable.COLUMN_SEQNO);
				Long SeqNo = cursor.getLong(SeqNoColumnIndex);
				SeqNoView.setText(String.valueOf(SeqNo));
			}
			TextView IsMonitoredView = (TextView) view.findViewById(R.id.txtIsMonitored);
			if (IsMonitoredView != null) {
				int IsMonitoredColumnIndex = cursor.getColumnIndex(SurveyAnswerTable.COLUMN_ISMONITORED);
				// The flag is read as an int, and any value above zero counts as true: 1 shows
				// true and 0 shows false.
				Boolean IsMonitored = cursor.getInt(IsMonitoredColumnIndex) > 0;
				IsMonitoredView.setText(String.valueOf(IsMonitored));
			}
		}
	}

}
