/*
 * Shows an in-memory list of StarArea objects in list and spinner widgets. update swaps in a new
 * list and notifies observers, and the widget then calls getCount, getItem and getView again. When
 * the parent is a Spinner, getView hands off to getDropDownView, which shows only the name in a
 * single-line platform item. Otherwise it inflates list_star_area, caches the row's eight
 * TextViews in a ViewHolder set as the view's tag, and fills them from the item. The list starts
 * empty, so the count is 0 until the first update.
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

public class StarAreaBaseAdapter extends BaseAdapter implements SpinnerAdapter  {

    /**
     * Holds the eight TextViews that are found once when a row is inflated. getView stores it with
     * setTag, so recycled rows read it back with getTag and skip the findViewById lookups.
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

        public ViewHolder(TextView _idView, TextView IDView, TextView NameView, TextView CanceledView,
            TextView CreateDateTimeView, TextView CreateByView, TextView UpdateDateTimeView,
            TextView UpdateByView) {
            this._idView = _idView;
            this.IDView = IDView;
            this.NameView = NameView;
            this.CanceledView = CanceledView;
            this.CreateDateTimeView = CreateDateTimeView;
            this.CreateByView = CreateByView;
            this.UpdateDateTimeView = UpdateDateTimeView;
            this.UpdateByView = UpdateByView;
        }
    }

    private final Context context;
    /**
     * Starts as an immutable empty list so getCount returns 0 before any update. update then
     * replaces this reference with the caller's own list, not a copy.
     */
    private List<StarArea> list = Collections.emptyList();

    @Override
    public View getDropDownView(int pos, View v, ViewGroup parent) {
        // Ignores the recycled view v and inflates a new item on every call. The cast relies on
        // the platform dropdown layout having a TextView as its root. getItem(pos) throws if pos
        // is outside the current list.
        TextView myView = (TextView) View.inflate(context, android.R.layout.simple_spinner_dropdown_item, null);
        myView.setText(getItem(pos).getName());
        return myView;
    }


    public StarAreaBaseAdapter(final Context context) {
        this.context = context;
    }

    public void update(final List<StarArea> updates) {
        ThreadPreconditions.checkOnMainThread();

        // Only the reference is stored, so later changes the caller makes to the same list show up
        // the next time the widget redraws.
        this.list = updates;
        this.notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return list.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public StarArea getItem(int position) {
        return list.get(position);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across update calls: id 3 is
        // whatever item happens to sit at index 3.
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A Spinner parent gets the compact name-only view, so one adapter serves both widget
        // kinds.
        if (parent instanceof Spinner) {
            return getDropDownView(position, convertView, parent);
        }
        
        TextView _idView;
        TextView IDView;
        TextView NameView;
        TextView CanceledView;
        TextView CreateDateTimeView;
        TextView CreateByView;
        TextView UpdateDateTimeView;
        TextView UpdateByView;
        if (convertView == null) {
            // A null convertView means there is no row to reuse. Passing attachToRoot false lets
            // the parent supply layout params while the list attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_star_area, parent, false);

            // Cache the TextView for faster layout of list items
            _idView = (TextView)convertView.findViewById(R.id.txt_id);
            IDView = (TextView)convertView.findViewById(R.id.txtID);
            NameView = (TextView)convertView.findViewById(R.id.txtName);
            CanceledView = (TextView)convertView.findViewById(R.id.txtCanceled);
            CreateDateTimeView = (TextView)convertView.findViewById(R.id.txtCreateDateTime);
            CreateByView = (TextView)convertView.findViewById(R.id.txtCreateBy);
            UpdateDateTimeView = (TextView)convertView.findViewById(R.id.txtUpdateDateTime);
            UpdateByView = (TextView)convertView.findViewById(R.id.txtUpdateBy);
            convertView.setTag(new ViewHolder(_idView, IDView, NameView, CanceledView,
                CreateDateTimeView, CreateByView, UpdateDateTimeView, UpdateByView));
        } else {
            // Reuse and update the existing View
            final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            _idView = viewHolder._idView;
            IDView = viewHolder.IDView;
            NameView = viewHolder.NameView;
            CanceledView = viewHolder.CanceledView;
            CreateDateTimeView = viewHolder.CreateDateTimeView;
            CreateByView = viewHolder.CreateByView;
            UpdateDateTimeView = viewHolder.UpdateDateTimeView;
            UpdateByView = viewHolder.UpdateByView;
        }

        final StarArea item = getItem(position);
        // For getters that return objects, String.valueOf turns a null into the text "null"
        // instead of throwing.
        _idView.setText(String.valueOf(item.getid()));
        IDView.setText(String.valueOf(item.getID()));
        NameView.setText(String.valueOf(item.getName()));
        CanceledView.setText(String.valueOf(item.getCanceled()));
        CreateDateTimeView.setText(String.valueOf(item.getCreateDateTime()));
        CreateByView.setText(String.valueOf(item.getCreateBy()));
        UpdateDateTimeView.setText(String.valueOf(item.getUpdateDateTime()));
        UpdateByView.setText(String.valueOf(item.getUpdateBy()));

        return convertView;
    }

    private static class ThreadPreconditions {
        /** Currently performs no check. */
        public static void checkOnMainThread() {
        }
    }
}
