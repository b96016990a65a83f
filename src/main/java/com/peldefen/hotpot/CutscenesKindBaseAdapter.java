/*
 * Adapts an in-memory list of CutscenesKind items for list views and spinners. update swaps in a
 * new list and notifies observers so attached views redraw; before the first update the list is
 * empty and getCount returns 0. List rows reuse their inflated views through a ViewHolder stored
 * as the tag, while spinner rows go through getDropDownView.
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

public class CutscenesKindBaseAdapter extends BaseAdapter implements SpinnerAdapter
{
	private List<CutscenesKind> list = Collections.emptyList();
	private final Context context;

	public CutscenesKindBaseAdapter(Context context)
	{
		this.context = context;
	}

	public void update(List<CutscenesKind> list)
	{
		ThreadPreconditions.checkOnMainThread();
		// The list is kept by reference, so changes the caller later makes to it appear on the
		// next redraw.
		this.list = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		return list.size();
	}
	@Override
	public CutscenesKind getItem(int position)
	{
		return list.get(position);
	}
	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so an id names a slot in the list rather than a stored
		// kind, and it shifts when the list changes.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Inside a Spinner, the closed view uses the same single-line Name row as the drop-down.
		if (parent instanceof Spinner) {
			return getDropDownView(position, convertView, parent);
		} else {
			ViewHolder holder;
			// A row is inflated only when no recycled view is given. Its three TextViews are found
			// once and cached in the tag, so every view passed back in must carry a ViewHolder.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(context).inflate(R.layout.list_cutscenes_kind, parent, false);
				TextView _idView = (TextView) convertView.findViewById(R.id.txt_id);
				TextView IDView = (TextView) convertView.findViewById(R.id.txtID);
				TextView NameView = (TextView) convertView.findViewById(R.id.txtName);
				holder = new ViewHolder(_idView,IDView,NameView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();		
			}

			CutscenesKind item = getItem(position);
			holder._idView.setText(String.valueOf(item.getid()));
			holder.IDView.setText(String.valueOf(item.getID()));
			holder.NameView.setText(String.valueOf(item.getName()));
			return convertView;
		}
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new drop-down row is inflated every time; it shows the item's Name.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getName());
		return textView;
	}

	/**
	 * Holds a row's three TextViews so that recycled rows skip findViewById.
	 */
	private static class ViewHolder {
		public final TextView _idView;
		public final TextView IDView;
		public final TextView NameView;
		public ViewHolder(TextView _idView, TextView IDView, TextView NameView){
			 this._idView=_idView;
		     this.IDView=IDView;
		     this.NameView=NameView;
		}		
	}
	
	private static class ThreadPreconditions {
		public static void checkOnMainThread()
		{

		}
	}
	
}
