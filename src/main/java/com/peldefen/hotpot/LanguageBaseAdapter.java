/*
 * Supplies a list of Language objects to list views and spinners. update swaps in a new list and
 * tells observers to refresh; until then the adapter is empty. For a Spinner parent, getView
 * returns the same view as getDropDownView, which shows only the language name. For any other
 * parent each row inflates list_language and fills nine text views, one per field. Those views are
 * cached in a ViewHolder stored as the row's tag, so recycled rows skip the lookups.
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

public class LanguageBaseAdapter extends BaseAdapter implements SpinnerAdapter {

   private final Context context;
   /**
    * Starts as an immutable empty list, so getCount returns 0 before the first update.
    */
   private List<Language> list = Collections.emptyList();

   public LanguageBaseAdapter(final Context context) {
      this.context = context;
   }

   public void update(final List<Language> list) {
      ThreadPreconditions.checkOnMainThread();
      // The list is kept by reference, so later changes the caller makes to it are seen here as
      // well.
      this.list = list;
      // Tells attached views to call getCount and getView again.
      notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return list.size();
   }

   @Override
   public Language getItem(final int position) {
      return list.get(position);
   }

   @Override
   public long getItemId(final int position) {
      // Returns the position, not the language's _id, so an item's id changes when the list
      // changes.
      return position;
   }

   @Override
   public View getView(final int position, final View convertView, final ViewGroup viewGroup)
   {

      View view;

      // The selected item in a Spinner uses the dropdown view as well, so both show only the name.
      if(viewGroup instanceof Spinner) {
         view = getDropDownView(position, convertView, viewGroup);
      } else {

         TextView _idView;
		   TextView IDView;
		   TextView NameView;
		   TextView SongTotalView;
		   TextView CanceledView;
		   TextView CreateDateTimeView;
		   TextView CreateByView;
		   TextView UpdateDateTimeView;
		   TextView UpdateByView;

         // A null convertView means there is no row to recycle: inflate one and cache its nine
         // views in a ViewHolder tag.
         if (convertView == null) {
            view = LayoutInflater.from(context).inflate(
               R.layout.list_language, viewGroup, false);
                _idView = (TextView) view.findViewById(R.id.txt_id);	
				IDView = (TextView) view.findViewById(R.id.txtID);	
				NameView = (TextView) view.findViewById(R.id.txtName);	
				SongTotalView = (TextView) view.findViewById(R.id.txtSongTotal);	
				CanceledView = (TextView) view.findViewById(R.id.txtCanceled);	
				CreateDateTimeView = (TextView) view.findViewById(R.id.txtCreateDateTime);	
				CreateByView = (TextView) view.findViewById(R.id.txtCreateBy);	
				UpdateDateTimeView = (TextView) view.findViewById(R.id.txtUpdateDateTime);	
				UpdateByView = (TextView) view.findViewById(R.id.txtUpdateBy);	

            view.setTag(new ViewHolder(_idView, IDView, NameView, SongTotalView, CanceledView, CreateDateTimeView, CreateByView, UpdateDateTimeView, UpdateByView));
         } else {
            // A recycled view is expected to come from the branch above, so its tag holds a
            // ViewHolder.
            view = convertView;
            ViewHolder viewHolder = (ViewHolder) view.getTag();
                _idView  = viewHolder._idView;	
				IDView  = viewHolder.IDView;	
				NameView  = viewHolder.NameView;	
				SongTotalView  = viewHolder.SongTotalView;	
				CanceledView  = viewHolder.CanceledView;	
				CreateDateTimeView  = viewHolder.CreateDateTimeView;	
				CreateByView  = viewHolder.CreateByView;	
				UpdateDateTimeView  = viewHolder.UpdateDateTimeView;	
				UpdateByView  = viewHolder.UpdateByView;	
         }

         Language item = getItem(position);
		// String.valueOf(Object) turns a null field into the text "null"; for example a Language
		// whose id was never set shows "null" in the id view.
		_idView.setText(String.valueOf(item.getid()));		
				IDView.setText(String.valueOf(item.getID()));		
				NameView.setText(String.valueOf(item.getName()));		
				SongTotalView.setText(String.valueOf(item.getSongTotal()));		
				CanceledView.setText(String.valueOf(item.getCanceled()));		
				CreateDateTimeView.setText(String.valueOf(item.getCreateDateTime()));		
				CreateByView.setText(String.valueOf(item.getCreateBy()));		
				UpdateDateTimeView.setText(String.valueOf(item.getUpdateDateTime()));		
				UpdateByView.setText(String.valueOf(item.getUpdateBy()));		
      }

      return view;
   }

   @Override
   public View getDropDownView(final int position, final View convertView, final ViewGroup viewGroup)
   {
      // Inflates a fresh view on each call; convertView is not reused.
      final TextView tv = (TextView) View.inflate(context, android.R.layout.simple_spinner_dropdown_item, null);
      // TextView shows a null name as empty text, unlike the "null" text that getView writes.
      tv.setText(getItem(position).getName());
      return tv;
   }

   private static class ThreadPreconditions {

      public static void checkOnMainThread() {
      }
   }

   /**
    * Keeps the nine text views of one row so findViewById runs only when the row is first
    * inflated; the constructor parameters follow the order used at inflation.
    */
   private static class ViewHolder {
      public final TextView  _idView;
			public final TextView  IDView;
			public final TextView  NameView;
			public final TextView  SongTotalView;
			public final TextView  CanceledView;
			public final TextView  CreateDateTimeView;
			public final TextView  CreateByView;
			public final TextView  UpdateDateTimeView;
			public final TextView  UpdateByView;

          public ViewHolder(TextView __idView, TextView IDView, TextView NameView, TextView SongTotalView, TextView CanceledView, TextView CreateDateTimeView, TextView CreateByView, TextView UpdateDateTimeView, TextView UpdateByView) {
              this._idView = __idView;
			this.IDView = IDView;
			this.NameView = NameView;
			this.SongTotalView = SongTotalView;
			this.CanceledView = CanceledView;
			this.CreateDateTimeView = CreateDateTimeView;
			this.CreateByView = CreateByView;
			this.UpdateDateTimeView = UpdateDateTimeView;
			this.UpdateByView = UpdateByView;
          }

   }

}
