/*
 * Feeds PlayList records to list views and spinners. update swaps in a new list and asks attached
 * views to redraw, while getCount and getItem read whatever list is current. getView fills a
 * recycled row through a ViewHolder kept in the row's tag. When the parent is a Spinner, getView
 * hands off to getDropDownView, so the closed spinner shows the same song-name row as its
 * drop-down.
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

public class PlayListBaseAdapter extends BaseAdapter implements SpinnerAdapter {
	
	private final Context context;
	/**
	 * Starts empty, so getCount returns 0 before the first update; it must not become null,
	 * because getCount calls size on it.
	 */
	private List<PlayList> list = Collections.emptyList();
	
	public PlayListBaseAdapter(Context context)
	{
		this.context = context;
	}

    /**
     * Stores the caller's list reference as is, with no copy; notifyDataSetChanged then makes
     * attached views call getCount and getView again.
     */
    public void update(List<PlayList> list)
    {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public PlayList getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a slot rather than a record and can point
		// at a different PlayList after update.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView SongNameView;
		TextView StarNamesView;
		TextView SongTypeNameView;
		TextView LanguageNameView;   
		
		if (parent instanceof Spinner)
		{
			return getDropDownView(position, convertView, parent);
		}
		
		// No view to recycle: inflate list_play_list and cache its four TextViews in a ViewHolder
		// tag, so recycled rows skip findViewById.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(this.context)
					.inflate(R.layout.list_play_list, parent, false); 
			SongNameView = (TextView)convertView.findViewById(R.id.txtSongName);
			StarNamesView = (TextView)convertView.findViewById(R.id.txtStarNames);
			SongTypeNameView = (TextView)convertView.findViewById(R.id.txtSongTypeName);
			LanguageNameView = (TextView)convertView.findViewById(R.id.txtLanguageName);
			convertView.setTag(new ViewHolder(
					SongNameView, 
					StarNamesView,
					SongTypeNameView,
					LanguageNameView
					));		
		}
		else{
			// Recycled rows come from the branch above, so their tag is a ViewHolder.
			ViewHolder holder = (ViewHolder)convertView.getTag();
			SongNameView = holder.SongNameView;
			StarNamesView = holder.StarNamesView;
			SongTypeNameView = holder.SongTypeNameView;
			LanguageNameView = holder.LanguageNameView;			
		}					
		
		PlayList item = getItem(position);
		// String.valueOf turns a null field into the text "null".
		SongNameView.setText(String.valueOf(item.getSongName()));
		StarNamesView.setText(String.valueOf(item.getStarNames()));
		SongTypeNameView.setText(String.valueOf(item.getSongTypeName()));
		LanguageNameView.setText(String.valueOf(item.getLanguageName()));
		
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new drop-down row is inflated every time; it shows the item's SongName.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getSongName());
		return textView;
	}
	
	private static class ViewHolder {
		public final TextView SongNameView;
		public final TextView StarNamesView;
		public final TextView SongTypeNameView;
		public final TextView LanguageNameView;
		
		public ViewHolder(
				TextView SongNameView,
				TextView StarNamesView,
				TextView SongTypeNameView,
				TextView LanguageNameView
				)
		{
			this.SongNameView = SongNameView;
			this.StarNamesView = StarNamesView;
			this.SongTypeNameView = SongTypeNameView;
			this.LanguageNameView = LanguageNameView;
		}		
	}
	
	private static class ThreadPreconditions {
	    public static void checkOnMainThread() {
	    }
	}

}
