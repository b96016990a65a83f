/*
 * Binds rows of the Stars table from a Cursor into views. newView inflates the layout id given at
 * construction. bindView looks up each of sixteen TextView ids in the row and fills every one it
 * finds from the matching StarTable column of the cursor's current row. Absent views are skipped,
 * so a layout may show any subset of the fields. A row that is itself a CheckedTextView gets a
 * fixed string, and the cursor is not read for it. The numeric columns StarNo, PinYinLength,
 * PlayTimes and SongNumber are read with getLong, text columns with getString, and Canceled as an
 * int turned into a boolean.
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

public class StarCursorAdapter extends SimpleCursorAdapter{

  /**
   * Stored so newView can inflate the same layout id the superclass was given.
   */
  private int layout;

  public StarCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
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
      // A CheckedTextView row skips all column reads and shows the same constant string on every
      // row.
      if (v instanceof CheckedTextView )
      {
          String value = "DefaultValue";
          ( (CheckedTextView) v).setText(value);          
      }
      else
      {
          // These lookups run again on every bind, because no holder is cached. A null result
          // means the layout leaves the field out, and that field is skipped.
          TextView _idView = (TextView)v.findViewById(R.id.txt_id);
          if(_idView!=null){
              // getColumnIndex returns -1 when the projection lacks the column, so the cursor's
              // query must select every column whose view is present in the layout.
              int idColumnIndex = c.getColumnIndex(StarTable.COLUMN__ID);
              Long id = c.getLong(idColumnIndex);
              _idView.setText(String.valueOf(id));
          }
          
          TextView IDView = (TextView)v.findViewById(R.id.txtID);
          if(IDView!=null){
              int IDColumnIndex = c.getColumnIndex(StarTable.COLUMN_ID);
              String ID = c.getString(IDColumnIndex);
              // If getString returns null, String.valueOf shows the text "null".
              IDView.setText(String.valueOf(ID));
          }
          
          TextView StarNoView = (TextView)v.findViewById(R.id.txtStarNo);
          if(StarNoView!=null){
              int StarNoColumnIndex = c.getColumnIndex(StarTable.COLUMN_STARNO);
              // The value is read as a long and boxed, so the view shows it as whole-number text,
              // for example 42.
              Long StarNo = c.getLong(StarNoColumnIndex);
              StarNoView.setText(String.valueOf(StarNo));
          }
          
          TextView StarNameView = (TextView)v.findViewById(R.id.txtStarName);
          if(StarNameView!=null){
              int StarNameColumnIndex = c.getColumnIndex(StarTable.COLUMN_STARNAME);
              String StarName = c.getString(StarNameColumnIndex);
              StarNameView.setText(String.valueOf(StarName));
          }
          
          TextView PinYinView = (TextView)v.findViewById(R.id.txtPinYin);
          if(PinYinView!=null){
              int PinYinColumnIndex = c.getColumnIndex(StarTable.COLUMN_PINYIN);
              String PinYin = c.getString(PinYinColumnIndex);
              PinYinView.setText(String.valueOf(PinYin));
          }
          
          TextView PinYinLengthView = (TextView)v.findViewById(R.id.txtPinYinLength);
          if(PinYinLengthView!=null){
              int PinYinLengthColumnIndex = c.getColumnIndex(StarTable.COLUMN_PINYINLENGTH);
              Long PinYinLength = c.getLong(PinYinLengthColumnIndex);
              PinYinLengthView.setText(String.valueOf(PinYinLength));
          }
          
          TextView StarAreaIDView = (TextView)v.findViewById(R.id.txtStarAreaID);
          if(StarAreaIDView!=null){
              // Area and type references are shown as raw text ids; nothing here looks up their
              // names.
              int StarAreaIDColumnIndex = c.getColumnIndex(StarTable.COLUMN_STARAREAID);
              String StarAreaID = c.getString(StarAreaIDColumnIndex);
              StarAreaIDView.setText(String.valueOf(StarAreaID));
          }
          
          TextView StarTypeIDView = (TextView)v.findViewById(R.id.txtStarTypeID);
          if(StarTypeIDView!=null){
              int StarTypeIDColumnIndex = c.getColumnIndex(StarTable.COLUMN_STARTYPEID);
              String StarTypeID = c.getString(StarTypeIDColumnIndex);
              StarTypeIDView.setText(String.valueOf(StarTypeID));
          }
          
          TextView PictureNameView = (TextView)v.findViewById(R.id.txtPictureName);
          if(PictureNameView!=null){
              int PictureNameColumnIndex = c.getColumnIndex(StarTable.COLUMN_PICTURENAME);
              String PictureName = c.getString(PictureNameColumnIndex);
              PictureNameView.setText(String.valueOf(PictureName));
          }
          
          TextView PlayTimesView = (TextView)v.findViewById(R.id.txtPlayTimes);
          if(PlayTimesView!=null){
              // The constant is named PLAYTIME but holds the column name PlayTimes, and that
              // string is what the lookup uses.
              int PlayTimesColumnIndex = c.getColumnIndex(StarTable.COLUMN_PLAYTIME);
              Long PlayTimes = c.getLong(PlayTimesColumnIndex);
              PlayTimesView.setText(String.valueOf(PlayTimes));
          }
          
          TextView SongNumberView = (TextView)v.findViewById(R.id.txtSongNumber);
          if(SongNumberView!=null){
              int SongNumberColumnIndex = c.getColumnIndex(StarTable.COLUMN_SONGNUMBER);
              Long SongNumber = c.getLong(SongNumberColumnIndex);
              SongNumberView.setText(String.valueOf(SongNumber));
          }
          
          TextView CanceledView = (TextView)v.findViewById(R.id.txtCanceled);
          if(CanceledView!=null){
              int CanceledColumnIndex = c.getColumnIndex(StarTable.COLUMN_CANCELED);
              // Canceled is stored as a number: 1 shows as true and 0 as false, and any value
              // above 0 counts as true.
              Boolean Canceled = c.getInt(CanceledColumnIndex) > 0;
              CanceledView.setText(String.valueOf(Canceled));
          }
          
          TextView CreateDateTimeView = (TextView)v.findViewById(R.id.txtCreateDateTime);
          if(CreateDateTimeView!=null){
              int CreateDateTimeColumnIndex = c.getColumnIndex(StarTable.COLUMN_CREATEDATETIME);
              String CreateDateTime = c.getString(CreateDateTimeColumnIndex);
              CreateDateTimeView.setText(String.valueOf(CreateDateTime));
          }
          
          TextView CreateByView = (TextView)v.findViewById(R.id.txtCreateBy);
          if(CreateByView!=null){
              int CreateByColumnIndex = c.getColumnIndex(StarTable.COLUMN_CREATEBY);
              String CreateBy = c.getString(CreateByColumnIndex);
              CreateByView.setText(String.valueOf(CreateBy));
          }
          
          TextView UpdateDateTimeView = (TextView)v.findViewById(R.id.txtUpdateDateTime);
          if(UpdateDateTimeView!=null){
              int UpdateDateTimeColumnIndex = c.getColumnIndex(StarTable.COLUMN_UPDATEDATETIME);
              String UpdateDateTime = c.getString(UpdateDateTimeColumnIndex);
              UpdateDateTimeView.setText(String.valueOf(UpdateDateTime));
          }
          
          TextView UpdateByView = (TextView)v.findViewById(R.id.txtUpdateBy);
          if(UpdateByView!=null){
              int UpdateByColumnIndex = c.getColumnIndex(StarTable.COLUMN_UPDATEBY);
              String UpdateBy = c.getString(UpdateByColumnIndex);
              UpdateByView.setText(String.valueOf(UpdateBy));
          }
          
      }
  }

}
