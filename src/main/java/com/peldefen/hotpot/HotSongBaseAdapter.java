/*
 * Shows a list of HotSong objects as rows of text views, or as name-only entries when the parent
 * is a Spinner. update swaps in a new list and notifies observers; getCount, getItem and getView
 * then read that list by position. getView inflates a row once and caches its twelve text views in
 * a ViewHolder stored as the view's tag, so recycled rows skip the lookups.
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

public class HotSongBaseAdapter extends BaseAdapter implements
		SpinnerAdapter {

	private final Context context;
	/**
	 * Starts as an empty immutable list, so getCount returns 0 before the first update.
	 */
	private List<HotSong> list = Collections.emptyList();

	public HotSongBaseAdapter(Context context) {
		this.context = context;
	}

	public void update(List<HotSong> list) {
		ThreadPreconditions.checkOnMainThread();
		// The caller's list is stored as given, not copied, and every later adapter call reads it
		// directly.
		this.list = list;
		// Notifies observers, so this belongs on the main thread; the check above does not enforce
		// it.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public HotSong getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so a song gets a different id if an update moves it.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// With a Spinner parent, the closed spinner shows the same name-only view as its dropdown.
		if (parent instanceof Spinner) {
			// Then you're in the Spinner
			return getDropDownView(position, view, parent);
		}
		
		ViewHolder views;
		// A null view leaves nothing to recycle, so a row is inflated and its views cached;
		// otherwise the holder set as the tag is reused.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.list_hot_song, parent, false);

			TextView _idView = (TextView) view.findViewById(R.id.txt_id);
			TextView SongNoView = (TextView) view.findViewById(R.id.txtSongNo);
			TextView SongNameView = (TextView) view.findViewById(R.id.txtSongName);
			TextView FileNameView = (TextView) view.findViewById(R.id.txtFileName);
			TextView PinYinView = (TextView) view.findViewById(R.id.txtPinYin);
			TextView LanguageIDView = (TextView) view.findViewById(R.id.txtLanguageID);
			TextView StarNosView = (TextView) view.findViewById(R.id.txtStarNos);
			TextView StarNamesView = (TextView) view.findViewById(R.id.txtStarNames);
			TextView PlayTimesView = (TextView) view.findViewById(R.id.txtPlayTimes);
			TextView IsNewSongView = (TextView) view.findViewById(R.id.txtIsNewSong);
			TextView RankTypeView = (TextView) view.findViewById(R.id.txtRankType);
			TextView WeekView = (TextView) view.findViewById(R.id.txtWeek);
			
			views = new ViewHolder(_idView, SongNoView, SongNameView, FileNameView, PinYinView, LanguageIDView, StarNosView, StarNamesView, PlayTimesView, IsNewSongView, RankTypeView, WeekView);
			view.setTag(views);
		} else {
			views = (ViewHolder) view.getTag();			
		}

		// String.valueOf turns null fields into the text "null"; for example, a song with no Week
		// shows "null".
		HotSong item = getItem(position);
		views._idView.setText(String.valueOf(item.getid())); 
		views.SongNoView.setText(String.valueOf(item.getSongNo())); 
		views.SongNameView.setText(String.valueOf(item.getSongName())); 
		views.FileNameView.setText(String.valueOf(item.getFileName())); 
		views.PinYinView.setText(String.valueOf(item.getPinYin())); 
		views.LanguageIDView.setText(String.valueOf(item.getLanguageID())); 
		views.StarNosView.setText(String.valueOf(item.getStarNos())); 
		views.StarNamesView.setText(String.valueOf(item.getStarNames())); 
		views.PlayTimesView.setText(String.valueOf(item.getPlayTimes())); 
		views.IsNewSongView.setText(String.valueOf(item.getIsNewSong())); 
		views.RankTypeView.setText(String.valueOf(item.getRankType())); 
		views.WeekView.setText(String.valueOf(item.getWeek())); 
		
		return view;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call without using convertView, and it shows only the
		// song name.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getSongName());
		return textView;
	}

	/**
	 * Keeps a row's text views so that a recycled row is refilled without searching its view tree.
	 */
	private static class ViewHolder {
		public final TextView _idView;
		public final TextView SongNoView;
		public final TextView SongNameView;
		public final TextView FileNameView;
		public final TextView PinYinView;
		public final TextView LanguageIDView;
		public final TextView StarNosView;
		public final TextView StarNamesView;
		public final TextView PlayTimesView;
		public final TextView IsNewSongView;
		public final TextView RankTypeView;
		public final TextView WeekView;

		public ViewHolder (TextView _idView, TextView SongNoView, TextView SongNameView, TextView FileNameView, TextView PinYinView, TextView LanguageIDView, TextView StarNosView, TextView StarNamesView, TextView PlayTimesView, TextView IsNewSongView, TextView RankTypeView, TextView WeekView) {
			this._idView = _idView;
			this.SongNoView = SongNoView;
			this.SongNameView = SongNameView;
			this.FileNameView = FileNameView;
			this.PinYinView = PinYinView;
			this.LanguageIDView = LanguageIDView;
			this.StarNosView = StarNosView;
			this.StarNamesView = StarNamesView;
			this.PlayTimesView = PlayTimesView;
			this.IsNewSongView = IsNewSongView;
			this.RankTypeView = RankTypeView;
			this.WeekView = WeekView;
		}		
	}

	private static class ThreadPreconditions {
		// Currently performs no check.
		public static void checkOnMainThread() {
		}
	}
}
