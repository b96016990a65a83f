/*
 * Binds rows of the StarAreas table from a Cursor into views. newView inflates the layout id
 * passed to the constructor. bindView looks up each of eight known TextView ids in that view and
 * fills every one it finds from the matching column of the cursor's current row, skipping ids the
 * layout lacks. This lets one adapter serve layouts that show any subset of the fields. A row
 * whose root is a CheckedTextView ignores the cursor and gets a fixed text.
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

public class StarAreaCursorAdapter extends SimpleCursorAdapter{

  /**
   * Kept so newView can inflate the same layout id that was handed to the superclass.
   */
  private int layout;

  public StarAreaCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
          super(context, layout, c, from, to);
          this.layout = layout;
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
          LayoutInflater inflater = LayoutInflater.from(context);
          // attachToRoot is false because the adapter view attaches the returned row itself.
          return inflater.inflate(layout, parent, false);
  }

  @Override
  public void bindView(View v, Context context, Cursor c)
  {
      // For a CheckedTextView row no column is read, and every row shows the same constant string.
      if (v instanceof CheckedTextView )
      {
          String value = "DefaultValue";
          ( (CheckedTextView) v).setText(value);          
      }
      else
      {
          // Each lookup runs again on every bind, because no holder is cached on the view. A null
          // result means the layout leaves that field out, and the field is skipped.
          TextView _idView = (TextView)v.findViewById(R.id.txt_id);
          if(_idView!=null){
              // getColumnIndex returns -1 if the cursor's projection lacks the column, so the
              // query behind the cursor must select every column whose view is present.
              int idColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN__ID);
              Long id = c.getLong(idColumnIndex);
              _idView.setText(String.valueOf(id));
          }
          
          TextView IDView = (TextView)v.findViewById(R.id.txtID);
          if(IDView!=null){
              int IDColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_ID);
              // If getString returns null, String.valueOf shows the text "null".
              String ID = c.getString(IDColumnIndex);
              IDView.setText(String.valueOf(ID));
          }
          
          TextView NameView = (TextView)v.findViewById(R.id.txtName);
          if(NameView!=null){
              int NameColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_NAME);
              String Name = c.getString(NameColumnIndex);
              NameView.setText(String.valueOf(Name));
          }
          
          TextView CanceledView = (TextView)v.findViewById(R.id.txtCanceled);
          if(CanceledView!=null){
              int CanceledColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_CANCELED);
              // Canceled is stored as a number: 1 reads as true and 0 as false. Any value above 0
              // counts as true.
              Boolean Canceled = c.getInt(CanceledColumnIndex) > 0;
              CanceledView.setText(String.valueOf(Canceled));
          }
          
          TextView CreateDateTimeView = (TextView)v.findViewById(R.id.txtCreateDateTime);
          if(CreateDateTimeView!=null){
              int CreateDateTimeColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_CREATEDATETIME);
              String CreateDateTime = c.getString(CreateDateTimeColumnIndex);
              CreateDateTimeView.setText(String.valueOf(CreateDateTime));
          }
          
          TextView CreateByView = (TextView)v.findViewById(R.id.txtCreateBy);
          if(CreateByView!=null){
              int CreateByColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_CREATEBY);
              String CreateBy = c.getString(CreateByColumnIndex);
              CreateByView.setText(String.valueOf(CreateBy));
          }
          
          TextView UpdateDateTimeView = (TextView)v.findViewById(R.id.txtUpdateDateTime);
          if(UpdateDateTimeView!=null){
              int UpdateDateTimeColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_UPDATEDATETIME);
              String UpdateDateTime = c.getString(UpdateDateTimeColumnIndex);
              UpdateDateTimeView.setText(String.valueOf(UpdateDateTime));
          }
          
          TextView UpdateByView = (TextView)v.findViewById(R.id.txtUpdateBy);
          if(UpdateByView!=null){
              int UpdateByColumnIndex = c.getColumnIndex(StarAreaTable.COLUMN_UPDATEBY);
              String UpdateBy = c.getString(UpdateByColumnIndex);
              UpdateByView.setText(String.valueOf(UpdateBy));
          }
          
      }
  }

}
