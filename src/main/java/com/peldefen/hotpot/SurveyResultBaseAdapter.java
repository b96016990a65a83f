/*
 * Feeds an in-memory list of SurveyResult records to a list view or a spinner. Callers pass a list
 * to update, which swaps the shown data and makes attached views redraw. getView then fills a
 * five-field row for each position, reusing recycled rows through a ViewHolder kept in the view's
 * tag. Inside a Spinner, and for drop-down entries, each row is instead a single line of text
 * showing the record's ID.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class SurveyResultBaseAdapter extends BaseAdapter implements SpinnerAdapter {
	
	/**
	 * Starts as an immutable empty list, so getCount returns 0 before the first update instead of
	 * failing on null.
	 */
	private List<SurveyResult> list = Collections.emptyList();;
	private final Context context;
	
	public SurveyResultBaseAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * The caller's list is stored as given, not copied; notifyDataSetChanged then makes attached
	 * views ask again for the count and the rows.
	 */
	public void update(List<SurveyResult> list) {
		ThreadPreconditions.checkOnMainThread();
		this.list = list;
		notifyDataSetChanged();
	}
	
	public int getCount() { return list.size();}
	
	public SurveyResult getItem(int position) {return list.get(position);}
	
	/**
	 * The position serves as the id, so an id names a different record once update brings a list
	 * in another order.
	 */
	public long getItemId(int position) { return position;}
	
	public View getView(int position, View convertView, ViewGroup parent) {		
		// When the parent is a Spinner, the closed spinner shows the same one-line ID view as its
		// drop-down entries.
		if (parent instanceof Spinner) {
			return getDropDownView(position, convertView, parent);
		} else {
			TextView _idView, IDView, SurveyDateTimeView, RoomNoView, PhoneView;
		
			// Only freshly inflated rows get a ViewHolder tag, and a recycled convertView has its
			// tag cast back without a check, so it must be a row this method built.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).
						inflate(R.layout.list_survey_result, parent, false);
			
				_idView = (TextView) convertView.findViewById(R.id.txt_id);
				IDView = (TextView) convertView.findViewById(R.id.txtID);
				SurveyDateTimeView = (TextView) convertView.findViewById(R.id.txtSurveyDateTime);
				RoomNoView = (TextView) convertView.findViewById(R.id.txtRoomNo);
				PhoneView = (TextView) convertView.findViewById(R.id.txtPhone);
			
				convertView.setTag(new ViewHolder(_idView, IDView, SurveyDateTimeView, RoomNoView, PhoneView));
			} else {
				ViewHolder holder = (ViewHolder) convertView.getTag();
				_idView = holder._idView;
				IDView = holder.IDView;
				SurveyDateTimeView = holder.SurveyDateTimeView;
				RoomNoView = holder.RoomNoView;
				PhoneView = holder.PhoneView;
				}
			// String.valueOf turns each field into text and writes the word null for any field
			// that is a null object.
			SurveyResult item = getItem(position);
			_idView.setText(String.valueOf(item.getid()));
			IDView.setText(String.valueOf(item.getID()));
			SurveyDateTimeView.setText(String.valueOf(item.getSurveyDateTime()));
			RoomNoView.setText(String.valueOf(item.getRoomNo()));
			PhoneView.setText(String.valueOf(item.getPhone()));
			return convertView;
			}
		}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new drop-down row is inflated every time; it shows the item's ID.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getID());
		return textView;
	}

		private static class ViewHolder {
			public final TextView _idView;
			public final TextView IDView;
			public final TextView SurveyDateTimeView;
			public final TextView RoomNoView;
			public final TextView PhoneView;
		
			public ViewHolder(TextView _idView, TextView IDView, TextView SurveyDateTimeView, 
				TextView RoomNoView, TextView PhoneView) {
			this._idView = _idView;
			this.IDView = IDView;
			this.SurveyDateTimeView = SurveyDateTimeView;
			this.RoomNoView = RoomNoView;
			this.PhoneView = PhoneView;
			}
		}
		private static class ThreadPreconditions {
			public static void checkOnMainThread() {
			 
		}
	}
}
