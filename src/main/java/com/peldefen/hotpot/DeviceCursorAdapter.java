/*
 * Binds rows of a device cursor to list item views inflated from a single layout resource. newView
 * inflates a fresh row, and bindView fills each known text view that the layout contains from the
 * column of the same name. A CheckedTextView row instead gets a fixed text and reads nothing from
 * the cursor.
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

public class DeviceCursorAdapter extends SimpleCursorAdapter {
	/**
	 * The same layout resource passed to the base constructor; newView inflates it for every new
	 * row.
	 */
	private int layout;

	public DeviceCursorAdapter(Context context, int layout, Cursor c,
			String[] from, int[] to) {
		super(context, layout, c, from, to);
		this.layout = layout;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing the parent with attachToRoot false applies the parent's layout params without
		// adding the view to it.
		LayoutInflater inflater = LayoutInflater.from(context);
		return inflater.inflate(layout, parent, false);
	}

	@Override
	public void bindView(View v, Context context, Cursor c) {
		// A CheckedTextView row is given the fixed text below, whatever the cursor holds.
		if (v instanceof CheckedTextView) {
			String value = "DefaultValue";
			((CheckedTextView) v).setText(value);
		} else {

			/**
			 * Fill each column view that exists in the layout.
			 */
			TextView _idView = (TextView) v.findViewById(R.id.txt_id);
			// Each view is optional. When a layout lacks that id, findViewById returns null and
			// the column is skipped, so one adapter can serve layouts that show any subset of the
			// columns.
			if (_idView != null) {
				// The column is looked up by name, so the cursor's projection must include it;
				// getAllDevicesCursor selects all of these columns.
				int columnIndex = c.getColumnIndex("_id");
				Long value = c.getLong(columnIndex);
				_idView.setText(String.valueOf(value));
			}
			
			TextView DeviceIDView = (TextView) v.findViewById(R.id.txtDeviceID);
			if (DeviceIDView != null) {
				int columnIndex = c.getColumnIndex("DeviceID");
				String value = c.getString(columnIndex);
				// A null column string is shown as the text "null" through String.valueOf.
				DeviceIDView.setText(String.valueOf(value));
			}
			
			TextView RoomNoView = (TextView) v.findViewById(R.id.txtRoomNo);
			if (RoomNoView != null) {
				int columnIndex = c.getColumnIndex("RoomNo");
				String value = c.getString(columnIndex);
				RoomNoView.setText(String.valueOf(value));
			}
			
			TextView RoleTypeView = (TextView) v.findViewById(R.id.txtRoleType);
			if (RoleTypeView != null) {
				int columnIndex = c.getColumnIndex("RoleType");
				String value = c.getString(columnIndex);
				RoleTypeView.setText(String.valueOf(value));
			}
			
			TextView IPView = (TextView) v.findViewById(R.id.txtIP);
			if (IPView != null) {
				int columnIndex = c.getColumnIndex("IP");
				String value = c.getString(columnIndex);
				IPView.setText(String.valueOf(value));
			}
			
			TextView EnabledView = (TextView) v.findViewById(R.id.txtEnabled);
			if (EnabledView != null) {
				int columnIndex = c.getColumnIndex("Enabled");
				// Enabled is stored as a number: 1 shows "true", while 0 or a negative value shows
				// "false".
				Boolean value = c.getInt(columnIndex) > 0;
				EnabledView.setText(String.valueOf(value));
			}
			
			TextView UpdateDateTimeView = (TextView) v.findViewById(R.id.txtUpdateDateTime);
			if (UpdateDateTimeView != null) {
				int columnIndex = c.getColumnIndex("UpdateDateTime");
				String value = c.getString(columnIndex);
				UpdateDateTimeView.setText(String.valueOf(value));
			}
			
			TextView MemoView = (TextView) v.findViewById(R.id.txtMemo);
			if (MemoView != null) {
				int columnIndex = c.getColumnIndex("Memo");
				String value = c.getString(columnIndex);
				MemoView.setText(String.valueOf(value));
			}
		}

	}

}
