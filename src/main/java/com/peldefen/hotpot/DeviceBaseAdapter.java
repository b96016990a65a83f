/*
 * Adapts an in-memory list of Device items for list views and spinners. update replaces the list
 * by reference and calls notifyDataSetChanged so attached views redraw; before the first call the
 * list is empty. List rows are inflated from list_device once and then recycled, with their eight
 * TextViews cached in a ViewHolder stored as the view's tag. Spinners use a drop-down row that
 * shows only the DeviceID.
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

public class DeviceBaseAdapter extends BaseAdapter implements SpinnerAdapter
{
	/**
	 * Starts as the shared empty list, so getCount is 0 before any update. Items cannot be added
	 * to this list.
	 */
	private List<Device> list = Collections.emptyList();
	private final Context context;

	public DeviceBaseAdapter(Context context)
	{
		this.context = context;
	}

	public void update(List<Device> list)
	{
		ThreadPreconditions.checkOnMainThread();
		this.list = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		return list.size();
	}
	@Override
	public Device getItem(int position)
	{
		return list.get(position);
	}
	@Override
	public long getItemId(int position)
	{
		// The position stands in for the id, so an id refers to a slot rather than a device and
		// shifts when the list changes.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A Spinner's closed view reuses the drop-down row, so it shows only the DeviceID.
		if (parent instanceof Spinner) {
			return getDropDownView(position, convertView, parent);
		} else {
			ViewHolder holder;
			// Only a fresh row needs inflating and its TextViews looked up. Recycled rows take the
			// cached holder from the tag, so every view handed back must come from this branch.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(context).inflate(R.layout.list_device, parent, false);
				TextView _idView = (TextView) convertView.findViewById(R.id.txt_id);
				TextView DeviceIDView = (TextView) convertView.findViewById(R.id.txtDeviceID);
				TextView RoomNoView = (TextView) convertView.findViewById(R.id.txtRoomNo);
				TextView RoleTypeView = (TextView) convertView.findViewById(R.id.txtRoleType);
				TextView IPView = (TextView) convertView.findViewById(R.id.txtIP);
				TextView EnabledView = (TextView) convertView.findViewById(R.id.txtEnabled);
				TextView UpdateDateTimeView = (TextView) convertView.findViewById(R.id.txtUpdateDateTime);
				TextView MemoView = (TextView) convertView.findViewById(R.id.txtMemo);
				holder = new ViewHolder(_idView,DeviceIDView,RoomNoView,RoleTypeView,IPView,EnabledView,UpdateDateTimeView,MemoView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();		
			}

			Device item = getItem(position);
			// The getters return objects, so String.valueOf shows the text null for an unset
			// field; for example, a Device with no id shows null instead of throwing.
			holder._idView.setText(String.valueOf(item.getid()));
			holder.DeviceIDView.setText(String.valueOf(item.getDeviceID()));
			holder.RoomNoView.setText(String.valueOf(item.getRoomNo()));
			holder.RoleTypeView.setText(String.valueOf(item.getRoleType()));
			holder.IPView.setText(String.valueOf(item.getIP()));
			// Enabled shows as true or false, or as null when unset.
			holder.EnabledView.setText(String.valueOf(item.getEnabled()));
			holder.UpdateDateTimeView.setText(String.valueOf(item.getUpdateDateTime()));
			holder.MemoView.setText(String.valueOf(item.getMemo()));
			return convertView;
		}
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new drop-down row is inflated every time; it shows the item's DeviceID.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getDeviceID());
		return textView;
	}

	/**
	 * Caches the eight TextViews of a list_device row, in the order passed to the constructor, so
	 * recycled rows skip findViewById.
	 */
	private static class ViewHolder {
		public final TextView _idView;
		public final TextView DeviceIDView;
		public final TextView RoomNoView;
		public final TextView RoleTypeView;
		public final TextView IPView;
		public final TextView EnabledView;
		public final TextView UpdateDateTimeView;
		public final TextView MemoView;
		public ViewHolder(TextView _idView, TextView DeviceIDView, TextView RoomNoView, TextView RoleTypeView, TextView IPView, TextView EnabledView, TextView UpdateDateTimeView, TextView MemoView){
			 this._idView=_idView;
		     this.DeviceIDView=DeviceIDView;
		     this.RoomNoView=RoomNoView;
		     this.RoleTypeView=RoleTypeView;
		     this.IPView=IPView;
		     this.EnabledView=EnabledView;
		     this.UpdateDateTimeView=UpdateDateTimeView;
		     this.MemoView=MemoView;
		}		
	}
	
	private static class ThreadPreconditions {
		public static void checkOnMainThread()
		{

		}
	}
	
}
