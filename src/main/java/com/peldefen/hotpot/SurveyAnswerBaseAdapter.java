/*
 * Adapts an in-memory list of SurveyAnswer objects for list views and spinners. update swaps in a
 * new list and calls notifyDataSetChanged so attached views rebind. getView inflates
 * list_survey_answer only when no recycled row is offered, and keeps its six TextViews in a
 * ViewHolder stored as the view's tag. When the parent is a Spinner, getView hands off to
 * getDropDownView, which shows just the answer name. The list starts empty, so nothing is drawn
 * until the first update.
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

public class SurveyAnswerBaseAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    /**
     * Starts as an immutable empty list, so getCount returns 0 before the first update. update
     * keeps the caller's list by reference, so later edits to that list appear only after another
     * notifyDataSetChanged.
     */
    private List<SurveyAnswer> list = Collections.emptyList();
    public SurveyAnswerBaseAdapter(Context context) { this.context = context; }
    public void update(List<SurveyAnswer> list) {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }
    @Override public int getCount() { return list.size(); }
    @Override public SurveyAnswer getItem(int position) { return list.get(position); }
    /**
     * The position doubles as the id, so ids are not stable across updates: after a new list, id 3
     * names whatever item is now fourth.
     */
    @Override public long getItemId(int position) { return position; }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // In a Spinner the closed view reuses the drop-down layout, so the selected item shows its
        // answer name rather than the six-field row.
        if (parent instanceof Spinner) return getDropDownView(position, convertView, parent);
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_survey_answer, parent, false);
            holder = new ViewHolder(
                (TextView) convertView.findViewById(R.id.txt_id),
                (TextView) convertView.findViewById(R.id.txtID),
                (TextView) convertView.findViewById(R.id.txtSurveyID),
                (TextView) convertView.findViewById(R.id.txtAnswerName),
                (TextView) convertView.findViewById(R.id.txtSeqNo),
                (TextView) convertView.findViewById(R.id.txtIsMonitored));
            // Storing the holder as the tag lets the else branch skip all six findViewById lookups
            // on a recycled row. A recycled view must therefore come from this adapter, or the
            // cast of its tag fails.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SurveyAnswer item = getItem(position);
        // Each field goes through String.valueOf, so the number and flag fields appear as plain
        // text, such as 5 or true.
        holder._idView.setText(String.valueOf(item.getid()));
        holder.IDView.setText(String.valueOf(item.getID()));
        holder.SurveyIDView.setText(String.valueOf(item.getSurveyID()));
        holder.AnswerNameView.setText(String.valueOf(item.getAnswerName()));
        holder.SeqNoView.setText(String.valueOf(item.getSeqNo()));
        holder.IsMonitoredView.setText(String.valueOf(item.getIsMonitored()));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new drop-down row is inflated every time; it shows the item's AnswerName.
        TextView textView = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        textView.setText(getItem(position).getAnswerName());
        return textView;
    }

    /**
     * Caches the row's TextViews in the order the constructor receives them. getView passes them
     * in the order txt_id, txtID, txtSurveyID, txtAnswerName, txtSeqNo, txtIsMonitored, and both
     * must stay in step.
     */
    private static class ViewHolder {
        public final TextView _idView;
        public final TextView IDView;
        public final TextView SurveyIDView;
        public final TextView AnswerNameView;
        public final TextView SeqNoView;
        public final TextView IsMonitoredView;
        public ViewHolder(
            TextView _id,
            TextView ID,
            TextView SurveyID,
            TextView AnswerName,
            TextView SeqNo,
            TextView IsMonitored) {
            this._idView = _id;
            this.IDView = ID;
            this.SurveyIDView = SurveyID;
            this.AnswerNameView = AnswerName;
            this.SeqNoView = SeqNo;
            this.IsMonitoredView = IsMonitored;
        }
    }

    private static class ThreadPreconditions {
        public static void checkOnMainThread() {
        }
    }
}
