/*
 * Binds rows of a CutscenesKinds cursor to views, inflating the layout given to the constructor
 * for each new row. bindView looks up the _id, ID and Name columns by name, so the cursor must
 * contain those columns but in no fixed order. Each TextView is optional, and a layout that lacks
 * one simply leaves that field out.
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

public class CutscenesKindCursorAdapter extends SimpleCursorAdapter {
	private int layout;
	
	public CutscenesKindCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
		super(context, layout, c, from, to);
		this.layout = layout;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing parent with false gives the row the parent's layout params without attaching it;
		// the list view adds the row itself.
		return inflater.inflate(layout, parent, false);
	}

	@Override
	public void bindView(View v, Context context, Cursor c) {		
		// A CheckedTextView row always shows the fixed text DefaultValue and takes no data from
		// the cursor.
		if(v instanceof CheckedTextView){
			String value="DefaultValue";
			((CheckedTextView) v).setText(value);
		}else{
			// Find fields to populate in inflated template
			TextView _idView = (TextView) v.findViewById(R.id.txt_id);
			if(_idView != null) {
			// Extract properties from cursor
			int idColumnIndex = c.getColumnIndex(CutscenesKindTable.COLUMN__ID);
			Long id = c.getLong(idColumnIndex);
			// Populate fields with extracted properties
			_idView.setText(String.valueOf(id));
			}
			
			TextView IDView = (TextView) v.findViewById(R.id.txtID);
			if(IDView != null) {
			// Extract properties from cursor
			int IDColumnIndex = c.getColumnIndex(CutscenesKindTable.COLUMN_ID);
			// ID is read as a string, which matches its TEXT column.
			String ID = c.getString(IDColumnIndex);
			// Populate fields with extracted properties
			IDView.setText(String.valueOf(ID));
			}
			
			TextView NameView = (TextView) v.findViewById(R.id.txtName);
			if(NameView != null) {
			// Extract properties from cursor
			int NameColumnIndex = c.getColumnIndex(CutscenesKindTable.COLUMN_NAME);
			String Name = c.getString(NameColumnIndex);
			// Populate fields with extracted properties
			NameView.setText(String.valueOf(Name));
			}
			
		}
	}
}
