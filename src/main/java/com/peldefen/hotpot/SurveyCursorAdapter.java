/*
 * Binds rows of a survey cursor to views inflated from a layout the caller chooses. A
 * CheckedTextView row gets a fixed text. Any other layout has each of its five TextViews filled
 * from the column of the same field, but only where that view exists.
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

public class SurveyCursorAdapter extends SimpleCursorAdapter{
	/**
	 * Kept so newView inflates the same layout passed to the superclass.
	 */
	private int layout;
	
	public SurveyCursorAdapter(Context context, int layout, Cursor c,
			String[] from, int[] to) {
		super(context, layout, c, from, to);
		this.layout = layout;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Get access to the Context object through one of the method arguments.
		LayoutInflater inflater = LayoutInflater.from(context);
		return inflater.inflate(layout, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		if (view instanceof android.widget.CheckedTextView) {
			String value = "DefaultValue";
			((CheckedTextView) view).setText(value);
	    } else { 
			TextView _idView = (TextView) view.findViewById(R.id.txt_id);
			if (_idView != null) {
				// Column names here are literal strings, so they must exactly match the column
				// names in the cursor the adapter is given.
				int idColumnIndex = cursor.getColumnIndex("_id");
				Long id = cursor.getLong(idColumnIndex);
				_idView.setText(String.valueOf(id));
			}
			TextView IDView = (TextView) view.findViewById(R.id.txtID);
			if (IDView != null) {
				int IDColumnIndex = cursor.getColumnIndex("ID");
				String ID = cursor.getString(IDColumnIndex);
				IDView.setText(String.valueOf(ID));
			}
			TextView NameView = (TextView) view.findViewById(R.id.txtName);
			if (NameView != null) {
				int NameColumnIndex = cursor.getColumnIndex("Name");
				String Name = cursor.getString(NameColumnIndex);
				NameView.setText(String.valueOf(Name));
			}
			TextView SeqNoView = (TextView) view.findViewById(R.id.txtSeqNo);
			if (SeqNoView != null) {
				int SeqNoColumnIndex = cursor.getColumnIndex("SeqNo");
				Long SeqNo = cursor.getLong(SeqNoColumnIndex);
				SeqNoView.setText(String.valueOf(SeqNo));
			}
			TextView IsOnlineView = (TextView) view.findViewById(R.id.txtIsOnline);
			if (IsOnlineView != null) {
				int IsOnlineColumnIndex = cursor.getColumnIndex("IsOnline");
				// Any stored value above zero shows as true, so 1 gives true and 0 gives false.
				Boolean IsOnline = cursor.getInt(IsOnlineColumnIndex) > 0;
				IsOnlineView.setText(String.valueOf(IsOnline));
			}
		}
	}

}
