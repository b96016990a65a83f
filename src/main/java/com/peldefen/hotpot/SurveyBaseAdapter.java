/*
 * Adapts an in-memory list of Survey objects for list views and spinners. update replaces the list
 * and calls notifyDataSetChanged. getView inflates list_survey for new rows and reuses the five
 * TextViews cached in each recycled row's ViewHolder tag. When the parent is a Spinner, both the
 * closed view and the drop-down rows come from getDropDownView and show only the survey name.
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

public class SurveyBaseAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    /**
     * Empty until update is called, so getCount is 0. The caller's list is kept by reference, not
     * copied.
     */
    private List<Survey> list = Collections.emptyList();
    public SurveyBaseAdapter(Context context) { this.context = context; }
    public void update(List<Survey> list) {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }
    @Override public int getCount() { return list.size(); }
    @Override public Survey getItem(int position) { return list.get(position); }
    /**
     * Ids are positions, so after an update the same id can refer to a different survey.
     */
    @Override public long getItemId(int position) { return position; }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Redirects a Spinner's closed view to the drop-down layout, so it shows only the name.
        if (parent instanceof Spinner) return getDropDownView(position, convertView, parent);
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_survey, parent, false);
            holder = new ViewHolder(
                (TextView) convertView.findViewById(R.id.txt_id),
                (TextView) convertView.findViewById(R.id.txtID),
                (TextView) convertView.findViewById(R.id.txtName),
                (TextView) convertView.findViewById(R.id.txtSeqNo),
                (TextView) convertView.findViewById(R.id.txtIsOnline));
            // The tag lets recycled rows skip the five findViewById calls; any convertView offered
            // here must carry a ViewHolder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Survey item = getItem(position);
        holder._idView.setText(String.valueOf(item.getid()));
        holder.IDView.setText(String.valueOf(item.getID()));
        holder.NameView.setText(String.valueOf(item.getName()));
        holder.SeqNoView.setText(String.valueOf(item.getSeqNo()));
        holder.IsOnlineView.setText(String.valueOf(item.getIsOnline()));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new drop-down row is inflated every time; it shows the item's Name.
        TextView textView = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        textView.setText(getItem(position).getName());
        return textView;
    }

    /**
     * Field order must match the ids getView passes: txt_id, txtID, txtName, txtSeqNo,
     * txtIsOnline.
     */
    private static class ViewHolder {
        public final TextView _idView;
        public final TextView IDView;
        public final TextView NameView;
        public final TextView SeqNoView;
        public final TextView IsOnlineView;
        public ViewHolder(
            TextView _id,
            TextView ID,
            TextView Name,
            TextView SeqNo,
            TextView IsOnline) {
            this._idView = _id;
            this.IDView = ID;
            this.NameView = Name;
            this.SeqNoView = SeqNo;
            this.IsOnlineView = IsOnline;
        }
    }

    private static class ThreadPreconditions {
        public static void checkOnMainThread() {
        }
    }
}
