/*
 * Binds rows of a Cursor over the MonitoredSurveys table to views inflated from the layout passed
 * to the constructor. newView only inflates the row. bindView then fills each TextView it can find
 * in that view from the column of the same field name at the cursor's current row, so one layout
 * can show any subset of the thirteen fields. A CheckedTextView row is handled separately and gets
 * a fixed text. The from and to arrays are passed on to SimpleCursorAdapter, but bindView here
 * fills the views itself.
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

public class MonitoredSurveyCursorAdapter extends SimpleCursorAdapter {


    /**
     * Kept because newView inflates it directly.
     */
    private int layout;

    /**
     * As with any CursorAdapter, the cursor must contain a column named _id.
     */
    public MonitoredSurveyCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
            super(context, layout, c, from, to);
            this.layout = layout;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the list attaches the returned row, and bindView fills it
        // right after.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // A CheckedTextView row gets the fixed text below and reads nothing from the cursor.
        if (view instanceof CheckedTextView) {
            final String value = "DefaultValue";
            ((CheckedTextView)view).setText(value);
        } else {
            // Each block first checks that the layout contains the view, so a layout without
            // txt_id simply skips that column.
            TextView _idView = (TextView) view.findViewById(R.id.txt_id);
            if(_idView != null){
                // These column names match MonitoredSurveyTable, so renaming a column there must
                // be mirrored in these strings.
                int idColumnIndex = cursor.getColumnIndex("_id");
                Long id = cursor.getLong(idColumnIndex);
                _idView.setText(String.valueOf(id));
            }
            TextView IDView = (TextView) view.findViewById(R.id.txtID);
            if(IDView != null){
                int IDColumnIndex = cursor.getColumnIndex("ID");
                    // If getString yields null, String.valueOf prints the text "null".
                    String ID = cursor.getString(IDColumnIndex);
                    IDView.setText(String.valueOf(ID));
            }
            TextView RoomNoView = (TextView) view.findViewById(R.id.txtRoomNo);
            if(RoomNoView != null){
                int RoomNoColumnIndex = cursor.getColumnIndex("RoomNo");
                    String RoomNo = cursor.getString(RoomNoColumnIndex);
                    RoomNoView.setText(String.valueOf(RoomNo));
            }
            TextView SurveyIDView = (TextView) view.findViewById(R.id.txtSurveyID);
            if(SurveyIDView != null){
                int SurveyIDColumnIndex = cursor.getColumnIndex("SurveyID");
                    String SurveyID = cursor.getString(SurveyIDColumnIndex);
                    SurveyIDView.setText(String.valueOf(SurveyID));
            }
            TextView SurveyNameView = (TextView) view.findViewById(R.id.txtSurveyName);
            if(SurveyNameView != null){
                int SurveyNameColumnIndex = cursor.getColumnIndex("SurveyName");
                    String SurveyName = cursor.getString(SurveyNameColumnIndex);
                    SurveyNameView.setText(String.valueOf(SurveyName));
            }
            TextView AnswerIDView = (TextView) view.findViewById(R.id.txtAnswerID);
            if(AnswerIDView != null){
                int AnswerIDColumnIndex = cursor.getColumnIndex("AnswerID");
                    String AnswerID = cursor.getString(AnswerIDColumnIndex);
                    AnswerIDView.setText(String.valueOf(AnswerID));
            }
            TextView AnswerNameView = (TextView) view.findViewById(R.id.txtAnswerName);
            if(AnswerNameView != null){
                int AnswerNameColumnIndex = cursor.getColumnIndex("AnswerName");
                    String AnswerName = cursor.getString(AnswerNameColumnIndex);
                    AnswerNameView.setText(String.valueOf(AnswerName));
            }
            TextView SurveyDateTimeView = (TextView) view.findViewById(R.id.txtSurveyDateTime);
            if(SurveyDateTimeView != null){
                int SurveyDateTimeColumnIndex = cursor.getColumnIndex("SurveyDateTime");
                    String SurveyDateTime = cursor.getString(SurveyDateTimeColumnIndex);
                    SurveyDateTimeView.setText(String.valueOf(SurveyDateTime));
            }
            TextView PhoneView = (TextView) view.findViewById(R.id.txtPhone);
            if(PhoneView != null){
                int PhoneColumnIndex = cursor.getColumnIndex("Phone");
                    String Phone = cursor.getString(PhoneColumnIndex);
                    PhoneView.setText(String.valueOf(Phone));
            }
            TextView OperatorNameView = (TextView) view.findViewById(R.id.txtOperatorName);
            if(OperatorNameView != null){
                int OperatorNameColumnIndex = cursor.getColumnIndex("OperatorName");
                    String OperatorName = cursor.getString(OperatorNameColumnIndex);
                    OperatorNameView.setText(String.valueOf(OperatorName));
            }
            TextView ReplyView = (TextView) view.findViewById(R.id.txtReply);
            if(ReplyView != null){
                int ReplyColumnIndex = cursor.getColumnIndex("Reply");
                    String Reply = cursor.getString(ReplyColumnIndex);
                    ReplyView.setText(String.valueOf(Reply));
            }
            TextView IsHandledView = (TextView) view.findViewById(R.id.txtIsHandled);
            if(IsHandledView != null){
                int IsHandledColumnIndex = cursor.getColumnIndex("IsHandled");
                    // A stored 1 gives true and 0 gives false; -1 would also give false, since
                    // only values above zero count.
                    Boolean IsHandled = cursor.getInt(IsHandledColumnIndex) > 0;
                    IsHandledView.setText(String.valueOf(IsHandled));
            }
            TextView HandleDateTimeView = (TextView) view.findViewById(R.id.txtHandleDateTime);
            if(HandleDateTimeView != null){
                int HandleDateTimeColumnIndex = cursor.getColumnIndex("HandleDateTime");
                    String HandleDateTime = cursor.getString(HandleDateTimeColumnIndex);
                    HandleDateTimeView.setText(String.valueOf(HandleDateTime));
            }
        }
    }
}
