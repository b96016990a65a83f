/*
 * Feeds a list of CutType items to list views and spinners. update swaps in a new list and signals
 * the change. getView renders rows with three text fields and reuses recycled rows through a
 * ViewHolder kept in the view tag. Under a Spinner it instead hands off to the drop-down rendering
 * of the item's name.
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

public class CutTypeBaseAdapter extends BaseAdapter implements SpinnerAdapter {

	/**
	 * Starts as an empty list so counts and lookups work before the first update.
	 */
	private List<CutType> list = Collections.emptyList();

	private final Context context;

	public CutTypeBaseAdapter(Context context) {
		this.context = context;
	}

	public void update(List<CutType> list) {
		ThreadPreconditions.checkOnMainThread();
		// Keeps the caller's list by reference; later changes to it are not announced until update
		// is called again.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public CutType getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		View result;

		 // Inside a Spinner the closed view uses the same name-only row as the drop-down list, not
		 // the three-field layout.
		 if (parent instanceof Spinner) {
			 result = getDropDownView(position, view, parent);
		 } else {
			 TextView _idView;
			 TextView IDView;
			 TextView NameView;

			 // A recycled view must come from this method and carry a ViewHolder tag; otherwise
			 // the three fields are looked up once and cached in a new holder.
			 if (view == null) {
				 view = LayoutInflater.from(context).inflate(
						 R.layout.list_cut_type, parent, false);
				 _idView = (TextView) view
							.findViewById(R.id.txt_id);
				IDView = (TextView) view.findViewById(R.id.txtID);
				NameView = (TextView) view.findViewById(R.id.txtName);

				 ViewHolder viewHolder = new ViewHolder(
						 _idView, IDView, NameView);
				 view.setTag(viewHolder);
			 } else {
				 ViewHolder viewHolder = (ViewHolder) view.getTag();
				 _idView = viewHolder._idView;
				 IDView = viewHolder.IDView;
				 NameView = viewHolder.NameView;
			 }

			 CutType item = getItem(position);

			 // String.valueOf shows a null value as the text null instead of failing.
			 _idView.setText(String.valueOf(item.getid()));
				IDView.setText(String.valueOf(item.getID()));
				NameView.setText(String.valueOf(item.getName()));
			 
			 result = view;
		 }

		 return result;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new drop-down row is inflated every time; it shows the item's Name.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getName());
		return textView;
	}


	private static class ViewHolder {

		public final TextView _idView;
		public final TextView IDView;
		public final TextView NameView;

		public ViewHolder(
				TextView _idView, TextView IDView, TextView NameView) {
			this._idView = _idView;
			this.IDView = IDView;
			this.NameView = NameView;
		}
	}

	private static class ThreadPreconditions {

		public static void checkOnMainThread() {
		}
	}

}
