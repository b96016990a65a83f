/*
 * Feeds a list of StarType records to list and spinner widgets. update replaces the list and calls
 * notifyDataSetChanged so attached views redraw. getView has two paths. When the parent is a
 * Spinner, it shows a plain dropdown row with only the name. Otherwise it inflates list_star_type
 * once per row view and keeps its eight TextViews in a ViewHolder tag, so recycled rows skip
 * findViewById and only have their text reset.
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

public class StarTypeBaseAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Caches the eight TextViews of one inflated list row; stored as the row's tag and read back
     * when the row is recycled.
     */
    private static class ViewHolder {
        public final TextView _idView;
        public final TextView IDView;
        public final TextView NameView;
        public final TextView CanceledView;
        public final TextView CreateDateTimeView;
        public final TextView CreateByView;
        public final TextView UpdateDateTimeView;
        public final TextView UpdateByView;

        public ViewHolder(TextView _id, TextView ID, TextView Name, TextView Canceled, TextView CreateDateTime, TextView CreateBy, TextView UpdateDateTime, TextView UpdateBy){
             this._idView = _id;
 this.IDView = ID;
 this.NameView = Name;
 this.CanceledView = Canceled;
 this.CreateDateTimeView = CreateDateTime;
 this.CreateByView = CreateBy;
 this.UpdateDateTimeView = UpdateDateTime;
 this.UpdateByView = UpdateBy;
        }
    }

    /**
     * Starts as an empty list so getCount returns 0 before the first update; replaced only by
     * update.
     */
    private List<StarType> list = Collections.emptyList();
    private final Context context;

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // Inflates a new platform dropdown item on every call rather than reusing convertView, and
        // fills it with the item's name only.
        final TextView view = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        view.setText(getItem(position).getName());
        return view;
    }

    public StarTypeBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show up at the next
     * notify; passing null makes getCount throw.
     */
    public void update(List<StarType> list){
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public StarType getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A Spinner parent gets the name-only dropdown row even for its closed view.
        if (parent instanceof Spinner) {
            view = getDropDownView(position, view, parent);
        } else {

             final TextView _idView;
 final TextView IDView;
 final TextView NameView;
 final TextView CanceledView;
 final TextView CreateDateTimeView;
 final TextView CreateByView;
 final TextView UpdateDateTimeView;
 final TextView UpdateByView;

            // A null convertView means a fresh row, which is inflated and tagged with a holder; a
            // recycled row came from this branch earlier and already carries its holder.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.list_star_type, parent, false);
                 _idView = (TextView)view.findViewById(R.id.txt_id);
 IDView = (TextView)view.findViewById(R.id.txtID);
 NameView = (TextView)view.findViewById(R.id.txtName);
 CanceledView = (TextView)view.findViewById(R.id.txtCanceled);
 CreateDateTimeView = (TextView)view.findViewById(R.id.txtCreateDateTime);
 CreateByView = (TextView)view.findViewById(R.id.txtCreateBy);
 UpdateDateTimeView = (TextView)view.findViewById(R.id.txtUpdateDateTime);
 UpdateByView = (TextView)view.findViewById(R.id.txtUpdateBy);

                final ViewHolder holder = new ViewHolder(
                         _idView,
 IDView,
 NameView,
 CanceledView,
 CreateDateTimeView,
 CreateByView,
 UpdateDateTimeView,
 UpdateByView);

                view.setTag(holder);
            } else {
                final ViewHolder holder = (ViewHolder) view.getTag();
_idView=holder._idView;
 IDView=holder.IDView;
 NameView=holder.NameView;
 CanceledView=holder.CanceledView;
 CreateDateTimeView=holder.CreateDateTimeView;
 CreateByView=holder.CreateByView;
 UpdateDateTimeView=holder.UpdateDateTimeView;
 UpdateByView=holder.UpdateByView;

            }

         // String.valueOf writes null fields as the text "null"; for example, Canceled true shows
         // "true", and an unset Canceled shows "null".
         StarType item = getItem(position);
         _idView.setText(String.valueOf(item.getid())      );
 IDView.setText(String.valueOf(item.getID())      );
 NameView.setText(String.valueOf(item.getName())      );
 CanceledView.setText(String.valueOf(item.getCanceled())      );
 CreateDateTimeView.setText(String.valueOf(item.getCreateDateTime())      );
 CreateByView.setText(String.valueOf(item.getCreateBy())      );
 UpdateDateTimeView.setText(String.valueOf(item.getUpdateDateTime())      );
 UpdateByView.setText(String.valueOf(item.getUpdateBy())      );

        }

        return view;

    }

    private static class ThreadPreconditions {
        public static void checkOnMainThread() {
        }
    }

}
