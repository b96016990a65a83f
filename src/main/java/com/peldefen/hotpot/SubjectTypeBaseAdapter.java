/*
 * Supplies SubjectType items from an in-memory list to list views and spinners. update swaps in a
 * new list and notifies observers, after which the framework calls getCount, getItem and getView.
 * In a plain list each row is inflated from list_subject_type once, and its ten TextViews are
 * cached in a ViewHolder tag so that recycled rows skip the lookups; all ten fields are shown as
 * text. When the parent is a Spinner, both the selected view and the drop-down show only the
 * item's Name in a simple drop-down row.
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

public class SubjectTypeBaseAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Thread-check hook called at the start of update, before the list is replaced.
     */
    private static class ThreadPreconditions {
        public static void checkOnMainThread() {
        }
    }


    private final Context context;
    /**
     * Starts as an empty immutable list, so getCount returns 0 and no item is read before the
     * first update.
     */
    private List<SubjectType> list = Collections.emptyList();

    public SubjectTypeBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference rather than copying it, so later changes the caller makes
     * to that list appear at the next redraw. The list must not be null, because getCount calls
     * size on it.
     */
    public void update(List<SubjectType> list) {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        // Tells attached views that the data changed, so they call getCount and getView again.
        notifyDataSetChanged();
    }

    /**
     * Caches a row's TextViews in the row's tag, so a recycled row does not repeat ten
     * findViewById calls.
     */
    private static class ViewHolder {
        public final TextView _idView;
        public final TextView IDView;
        public final TextView NameView;
        public final TextView SeqNoView;
        public final TextView SongNumberView;
        public final TextView CanceledView;
        public final TextView CreateDateTimeView;
        public final TextView CreateByView;
        public final TextView UpdateDateTimeView;
        public final TextView UpdateByView;

        public ViewHolder(TextView _idView, TextView IDView, TextView NameView, TextView SeqNoView, TextView SongNumberView, TextView CanceledView, TextView CreateDateTimeView, TextView CreateByView, TextView UpdateDateTimeView, TextView UpdateByView) {
            this._idView = _idView;
            this.IDView = IDView;
            this.NameView = NameView;
            this.SeqNoView = SeqNoView;
            this.SongNumberView = SongNumberView;
            this.CanceledView = CanceledView;
            this.CreateDateTimeView = CreateDateTimeView;
            this.CreateByView = CreateByView;
            this.UpdateDateTimeView = UpdateDateTimeView;
            this.UpdateByView = UpdateByView;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SubjectType getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A Spinner's selected-item view reuses the drop-down row, which shows only the Name,
        // instead of the full ten-field row.
        if (parent instanceof Spinner) {
            return getDropDownView(position, convertView, parent);
        }

        final View view;
        final TextView _idView;
        final TextView IDView;
        final TextView NameView;
        final TextView SeqNoView;
        final TextView SongNumberView;
        final TextView CanceledView;
        final TextView CreateDateTimeView;
        final TextView CreateByView;
        final TextView UpdateDateTimeView;
        final TextView UpdateByView;
        if (convertView == null) {
            // attachToRoot is false, so the parent's layout params apply while the list attaches
            // the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.list_subject_type, parent, false);
            _idView = (TextView) view.findViewById(R.id.txt_id);
            IDView = (TextView) view.findViewById(R.id.txtID);
            NameView = (TextView) view.findViewById(R.id.txtName);
            SeqNoView = (TextView) view.findViewById(R.id.txtSeqNo);
            SongNumberView = (TextView) view.findViewById(R.id.txtSongNumber);
            CanceledView = (TextView) view.findViewById(R.id.txtCanceled);
            CreateDateTimeView = (TextView) view.findViewById(R.id.txtCreateDateTime);
            CreateByView = (TextView) view.findViewById(R.id.txtCreateBy);
            UpdateDateTimeView = (TextView) view.findViewById(R.id.txtUpdateDateTime);
            UpdateByView = (TextView) view.findViewById(R.id.txtUpdateBy);
            view.setTag(new ViewHolder(_idView, IDView, NameView, SeqNoView, SongNumberView, CanceledView, CreateDateTimeView, CreateByView, UpdateDateTimeView, UpdateByView));
        } else {
            view = convertView;
            // A recycled view is expected to be one this adapter inflated, carrying a ViewHolder
            // tag; any other convertView would fail the cast.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            _idView = viewHolder._idView;
            IDView = viewHolder.IDView;
            NameView = viewHolder.NameView;
            SeqNoView = viewHolder.SeqNoView;
            SongNumberView = viewHolder.SongNumberView;
            CanceledView = viewHolder.CanceledView;
            CreateDateTimeView = viewHolder.CreateDateTimeView;
            CreateByView = viewHolder.CreateByView;
            UpdateDateTimeView = viewHolder.UpdateDateTimeView;
            UpdateByView = viewHolder.UpdateByView;
        }

        final SubjectType item = getItem(position);
        // String.valueOf on a null field yields the text "null". For example, a record with no
        // UpdateBy shows null in that column.
        _idView.setText(String.valueOf(item.getid()));
        IDView.setText(String.valueOf(item.getID()));
        NameView.setText(String.valueOf(item.getName()));
        SeqNoView.setText(String.valueOf(item.getSeqNo()));
        SongNumberView.setText(String.valueOf(item.getSongNumber()));
        CanceledView.setText(String.valueOf(item.getCanceled()));
        CreateDateTimeView.setText(String.valueOf(item.getCreateDateTime()));
        CreateByView.setText(String.valueOf(item.getCreateBy()));
        UpdateDateTimeView.setText(String.valueOf(item.getUpdateDateTime()));
        UpdateByView.setText(String.valueOf(item.getUpdateBy()));

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new drop-down row is inflated every time; it shows the item's Name.
        TextView textView = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        textView.setText(getItem(position).getName());
        return textView;
    }
}
