/*
 * Binds rows of a Languages cursor to views built from one layout resource. newView inflates that
 * layout. bindView fills it by finding each field's text view by id and, when the view exists,
 * reading the matching column by name from the cursor's current row. Because bindView is
 * overridden without calling the parent, the from/to mapping given to the constructor does not
 * drive the binding. A layout may hold any subset of the nine views, and missing ones are skipped.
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

public class LanguageCursorAdapter extends SimpleCursorAdapter {

   /**
    * Kept so newView can inflate the same layout that was passed to the constructor.
    */
   private int layout;

   public LanguageCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
      super(context, layout, c, from, to);

      this.layout = layout;
   }

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {

      // Inflating with attachToRoot false lets the list attach the row itself; passing the parent
      // lets the layout's parameters resolve.
      LayoutInflater inflater = LayoutInflater.from(context);

      // Inflate the view layout from the XML
      return inflater.inflate(layout, parent, false);
   }

   @Override
   public void bindView(View view, Context context, Cursor cursor) {



      // When the row view itself is a CheckedTextView, it gets a fixed string and no cursor column
      // is read.
      if(view instanceof CheckedTextView) {
         String value = "DefaultValue";

         ((CheckedTextView) view).setText(value);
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

         _idView = (TextView) view.findViewById(R.id.txt_id);	

         // Each column is read only when its view exists, so the cursor must include a column for
         // every view the layout has; getColumnIndex returns -1 for a missing column.
         if(_idView!=null) {
            int idColumnIndex = cursor.getColumnIndex("_id");
            Long id = cursor.getLong(idColumnIndex);
            _idView.setText(String.valueOf(id));
         }

         IDView = (TextView) view.findViewById(R.id.txtID);	

         if(IDView!=null) {
            int IDColumnIndex = cursor.getColumnIndex("ID");
            String ID = cursor.getString(IDColumnIndex);
            IDView.setText(String.valueOf(ID));
         }

         NameView = (TextView) view.findViewById(R.id.txtName);	

         if(NameView!=null) {
            int NameColumnIndex = cursor.getColumnIndex("Name");
            String Name = cursor.getString(NameColumnIndex);
            NameView.setText(String.valueOf(Name));
         }

         SongTotalView = (TextView) view.findViewById(R.id.txtSongTotal);	

         if(SongTotalView!=null) {
            int SongTotalColumnIndex = cursor.getColumnIndex("SongTotal");
            // getLong returns 0 for a NULL SongTotal, so the view then shows 0.
            Long SongTotal = cursor.getLong(SongTotalColumnIndex);
            SongTotalView.setText(String.valueOf(SongTotal));
         }

         CanceledView = (TextView) view.findViewById(R.id.txtCanceled);	

         if(CanceledView!=null) {
            int CanceledColumnIndex = cursor.getColumnIndex("Canceled");
            // Canceled is stored as 1 or 0; 1 maps to true, and 0 or NULL map to false.
            Boolean Canceled = cursor.getInt(CanceledColumnIndex)>0;
            CanceledView.setText(String.valueOf(Canceled));
         }

         CreateDateTimeView = (TextView) view.findViewById(R.id.txtCreateDateTime);	

         if(CreateDateTimeView!=null) {
            int CreateDateTimeColumnIndex = cursor.getColumnIndex("CreateDateTime");
            // A NULL text column gives a null string, which String.valueOf shows as "null".
            String CreateDateTime = cursor.getString(CreateDateTimeColumnIndex);
            CreateDateTimeView.setText(String.valueOf(CreateDateTime));
         }

         CreateByView = (TextView) view.findViewById(R.id.txtCreateBy);	

         if(CreateByView!=null) {
            int CreateByColumnIndex = cursor.getColumnIndex("CreateBy");
            String CreateBy = cursor.getString(CreateByColumnIndex);
            CreateByView.setText(String.valueOf(CreateBy));
         }

         UpdateDateTimeView = (TextView) view.findViewById(R.id.txtUpdateDateTime);	

         if(UpdateDateTimeView!=null) {
            int UpdateDateTimeColumnIndex = cursor.getColumnIndex("UpdateDateTime");
            String UpdateDateTime = cursor.getString(UpdateDateTimeColumnIndex);
            UpdateDateTimeView.setText(String.valueOf(UpdateDateTime));
         }

         UpdateByView = (TextView) view.findViewById(R.id.txtUpdateBy);	

         if(UpdateByView!=null) {
            int UpdateByColumnIndex = cursor.getColumnIndex("UpdateBy");
            String UpdateBy = cursor.getString(UpdateByColumnIndex);
            UpdateByView.setText(String.valueOf(UpdateBy));
         }
      }

   }

}
