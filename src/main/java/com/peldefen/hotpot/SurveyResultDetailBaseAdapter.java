/*
 * Feeds an in-memory list of SurveyResultDetail records to a list view or a spinner. update swaps
 * the list and makes attached views redraw. getView fills a row with the record's _id, DetailID,
 * MasterID, SurveyID and AnswerID, reusing recycled rows through a ViewHolder stored in the view's
 * tag. In a Spinner, and in its drop-down, each row is a fresh single TextView showing only the
 * DetailID.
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

public class SurveyResultDetailBaseAdapter extends BaseAdapter implements SpinnerAdapter {
	
	/**
	 * An immutable empty list until the first update, so getCount is 0 rather than throwing on
	 * null.
	 */
	private List<SurveyResultDetail> list = Collections.emptyList();;
	private final Context context;
	
	public SurveyResultDetailBaseAdapter(Context context) {
		this.context = context;
		}
	
	/**
	 * Keeps the caller's list itself, not a copy; notifyDataSetChanged makes attached views ask
	 * again for the count and each row.
	 */
	public void update(List<SurveyResultDetail> list) {
		ThreadPreconditions.checkOnMainThread();
		this.list = list;
		notifyDataSetChanged();
	}
	
	public int getCount() { return list.size(); }
	
	public SurveyResultDetail getItem(int position) {return list.get(position);}
	
	/**
	 * Ids equal positions, so the same id refers to a different record once update brings a
	 * reordered list.
	 */
	public long getItemId(int position) { return position;}
	
	public View getView(int position, View convertView, ViewGroup parent) {		
		if (parent instanceof Spinner) {
			return getDropDownView(position, convertView, parent);
		} else {
			TextView _idView, DetailIDView, MasterIDView, SurveyIDView, AnswerIDView;
		
			// The ViewHolder is created only when a row is inflated, and recycled rows are cast
			// back to it unchecked, so convertView must come from this method.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).
						inflate(R.layout.list_survey_result_detail, parent, false);
			
				_idView = (TextView) convertView.findViewById(R.id.txt_id);
				DetailIDView = (TextView) convertView.findViewById(R.id.txtDetailID);
				MasterIDView = (TextView) convertView.findViewById(R.id.txtMasterID);
				SurveyIDView = (TextView) convertView.findViewById(R.id.txtSurveyID);
				AnswerIDView = (TextView) convertView.findViewById(R.id.txtAnswerID);
			
				convertView.setTag(new ViewHolder(_idView, DetailIDView, MasterIDView, SurveyIDView, AnswerIDView));
			} else {
				ViewHolder holder = (ViewHolder) convertView.getTag();
				_idView = holder._idView;
				DetailIDView = holder.DetailIDView;
				MasterIDView = holder.MasterIDView;
				SurveyIDView = holder.SurveyIDView;
				AnswerIDView = holder.AnswerIDView;
				}
			// String.valueOf writes null as the text null, so a detail with, say, no AnswerID
			// shows that word.
			SurveyResultDetail item = getItem(position);
			_idView.setText(String.valueOf(item.getid()));
			DetailIDView.setText(String.valueOf(item.getDetailID()));
			MasterIDView.setText(String.valueOf(item.getMasterID()));
			SurveyIDView.setText(String.valueOf(item.getSurveyID()));
			AnswerIDView.setText(String.valueOf(item.getAnswerID()));
			return convertView;
			}
		}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new drop-down row is inflated every time; it shows the item's DetailID.
		TextView textView = (TextView) View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null);
		textView.setText(getItem(position).getDetailID());
		return textView;
	}

		private static class ViewHolder {
			public final TextView _idView;
			public final TextView DetailIDView;
			public final TextView MasterIDView;
			public final TextView SurveyIDView;
			public final TextView AnswerIDView;
		 
			public ViewHolder(TextView _idView, TextView DetailIDView, TextView MasterIDView, 
				TextView SurveyIDView, TextView AnswerIDView) {
			this._idView = _idView;
			this.DetailIDView = DetailIDView;
			this.MasterIDView = MasterIDView;
			this.SurveyIDView = SurveyIDView;
			this.AnswerIDView = AnswerIDView;
			}
		}
		private static class ThreadPreconditions {
			public static void checkOnMainThread() {
			 
		}
	}
}
