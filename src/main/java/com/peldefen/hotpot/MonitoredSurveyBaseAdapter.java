/*
 * Feeds a list of MonitoredSurvey objects to list and spinner widgets. update swaps in a new list
 * and calls notifyDataSetChanged so attached views redraw; getView and getDropDownView then read
 * rows by position through getItem. In a plain list, each row inflates list_monitored_survey once
 * and caches its thirteen TextViews in a ViewHolder stored as the view's tag, so recycled rows
 * skip findViewById. When the parent is a Spinner, getView hands off to getDropDownView, which
 * shows only the survey name.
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

public class MonitoredSurveyBaseAdapter extends BaseAdapter implements SpinnerAdapter {
    private static class ThreadPreconditions {

        public static void checkOnMainThread() {
        }
    }

    private final Context context;
    /**
     * Starts as an immutable empty list, so getCount returns 0 before the first update instead of
     * failing on null.
     */
    private List<MonitoredSurvey> list = Collections.emptyList();

    public MonitoredSurveyBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list are
     * seen by getCount and getItem; passing null makes getCount fail.
     */
    public void update(List<MonitoredSurvey> list) {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MonitoredSurvey getItem(int position) {
        // position must lie in 0..getCount()-1, since List.get throws otherwise.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable: after update, the same id may
        // name a different survey.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Reuse an old view if we can, otherwise create a new one.
        if(parent instanceof Spinner){
            // Spinner rows are built by getDropDownView, so this path does not use the ViewHolder
            // at all.
            return getDropDownView(position,view,parent);
        }
        TextView _idView;
        TextView IDView;
        TextView RoomNoView;
        TextView SurveyIDView;
        TextView SurveyNameView;
        TextView AnswerIDView;
        TextView AnswerNameView;
        TextView SurveyDateTimeView;
        TextView PhoneView;
        TextView OperatorNameView;
        TextView ReplyView;
        TextView IsHandledView;
        TextView HandleDateTimeView;
        // A null view means there is nothing to recycle: inflate with attachToRoot false, because
        // the AdapterView attaches the row itself, then look up each field view once.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_monitored_survey, parent, false);
            _idView = (TextView) view.findViewById(R.id.txt_id);
            IDView = (TextView) view.findViewById(R.id.txtID);
            RoomNoView = (TextView) view.findViewById(R.id.txtRoomNo);
            SurveyIDView = (TextView) view.findViewById(R.id.txtSurveyID);
            SurveyNameView = (TextView) view.findViewById(R.id.txtSurveyName);
            AnswerIDView = (TextView) view.findViewById(R.id.txtAnswerID);
            AnswerNameView = (TextView) view.findViewById(R.id.txtAnswerName);
            SurveyDateTimeView = (TextView) view.findViewById(R.id.txtSurveyDateTime);
            PhoneView = (TextView) view.findViewById(R.id.txtPhone);
            OperatorNameView = (TextView) view.findViewById(R.id.txtOperatorName);
            ReplyView = (TextView) view.findViewById(R.id.txtReply);
            IsHandledView = (TextView) view.findViewById(R.id.txtIsHandled);
            HandleDateTimeView = (TextView) view.findViewById(R.id.txtHandleDateTime);

            // The else branch reads this tag back, so any recycled view reaching it must have been
            // created here or the cast fails.
            view.setTag(new ViewHolder(_idView,IDView,RoomNoView,SurveyIDView,SurveyNameView,AnswerIDView,AnswerNameView,SurveyDateTimeView,PhoneView,OperatorNameView,ReplyView,IsHandledView,HandleDateTimeView));
        } else {
            ViewHolder viewHolder = (ViewHolder)  view.getTag();

            _idView = viewHolder._idView;
            IDView = viewHolder.IDView;
            RoomNoView = viewHolder.RoomNoView;
            SurveyIDView = viewHolder.SurveyIDView;
            SurveyNameView = viewHolder.SurveyNameView;
            AnswerIDView = viewHolder.AnswerIDView;
            AnswerNameView = viewHolder.AnswerNameView;
            SurveyDateTimeView = viewHolder.SurveyDateTimeView;
            PhoneView = viewHolder.PhoneView;
            OperatorNameView = viewHolder.OperatorNameView;
            ReplyView = viewHolder.ReplyView;
            IsHandledView = viewHolder.IsHandledView;
            HandleDateTimeView = viewHolder.HandleDateTimeView;

        }

        MonitoredSurvey item = getItem(position);

        // String.valueOf picks its Object overload for these boxed and String values, so a null
        // field shows as the text "null", and an id of 42 shows as "42".
        _idView.setText(String.valueOf(item.getid()));
        IDView.setText(String.valueOf(item.getID()));
        RoomNoView.setText(String.valueOf(item.getRoomNo()));
        SurveyIDView.setText(String.valueOf(item.getSurveyID()));
        SurveyNameView.setText(String.valueOf(item.getSurveyName()));
        AnswerIDView.setText(String.valueOf(item.getAnswerID()));
        AnswerNameView.setText(String.valueOf(item.getAnswerName()));
        SurveyDateTimeView.setText(String.valueOf(item.getSurveyDateTime()));
        PhoneView.setText(String.valueOf(item.getPhone()));
        OperatorNameView.setText(String.valueOf(item.getOperatorName()));
        ReplyView.setText(String.valueOf(item.getReply()));
        // Shows "true", "false" or "null", depending on the boxed flag.
        IsHandledView.setText(String.valueOf(item.getIsHandled()));
        HandleDateTimeView.setText(String.valueOf(item.getHandleDateTime()));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new drop-down row is inflated every time; it shows the item's SurveyName.
        TextView textView = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        // Only SurveyName is used here; a null name leaves the row empty, while getView would
        // print "null".
        textView.setText(getItem(position).getSurveyName());
        return textView;
    }

    /**
     * Holds one row's thirteen TextViews, so a recycled row reaches them by field access instead
     * of repeated findViewById.
     */
    private static class ViewHolder {
        public final TextView _idView;
        public final TextView IDView;
        public final TextView RoomNoView;
        public final TextView SurveyIDView;
        public final TextView SurveyNameView;
        public final TextView AnswerIDView;
        public final TextView AnswerNameView;
        public final TextView SurveyDateTimeView;
        public final TextView PhoneView;
        public final TextView OperatorNameView;
        public final TextView ReplyView;
        public final TextView IsHandledView;
        public final TextView HandleDateTimeView;

        public ViewHolder(TextView _idView, TextView IDView, TextView RoomNoView, TextView SurveyIDView, TextView SurveyNameView, TextView AnswerIDView, TextView AnswerNameView, TextView SurveyDateTimeView, TextView PhoneView, TextView OperatorNameView, TextView ReplyView, TextView IsHandledView, TextView HandleDateTimeView) {
            this._idView = _idView ;
            this.IDView = IDView;
            this.RoomNoView = RoomNoView;
            this.SurveyIDView = SurveyIDView;
            this.SurveyNameView = SurveyNameView;
            this.AnswerIDView = AnswerIDView;
            this.AnswerNameView = AnswerNameView;
            this.SurveyDateTimeView = SurveyDateTimeView;
            this.PhoneView = PhoneView;
            this.OperatorNameView = OperatorNameView;
            this.ReplyView = ReplyView;
            this.IsHandledView = IsHandledView;
            this.HandleDateTimeView = HandleDateTimeView;
        }
    }
}
