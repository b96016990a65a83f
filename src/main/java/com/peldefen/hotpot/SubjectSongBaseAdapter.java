/*
 * Supplies SubjectSong items from an in-memory list to list, grid or Spinner widgets. update swaps
 * in a new list and calls notifyDataSetChanged so attached views redraw; until then the adapter is
 * empty. getView inflates song_grid_item rows and caches a ViewHolder in each view's tag. Under a
 * Spinner, getView hands off to getDropDownView instead, so the closed Spinner shows the same
 * simple text row as its drop-down list.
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

public class SubjectSongBaseAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    /**
     * Starts as an immutable empty list, so getCount returns 0 before the first update.
     */
    private List<SubjectSong> list = Collections.emptyList();

    public SubjectSongBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list itself, not a copy. The list must be non-null because getCount calls
     * size on it.
     */
    public void update(List<SubjectSong> list) {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SubjectSong getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not tied to songs: whichever song sits at
        // position 3 after an update reports id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (parent instanceof Spinner) {
            view = getDropDownView(position, convertView, parent);
        } else {
            // A recycled convertView already carries the ViewHolder stored in its tag when it was
            // inflated, so findViewById runs once per inflated row.
            ViewHolder holder;
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.song_grid_item, parent, false);
                TextView SongNameView = (TextView) view.findViewById(R.id.txtSongName);
                holder = new ViewHolder(SongNameView);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            SubjectSong item = getItem(position);
            // String.valueOf turns a null SongName into the text null instead of throwing.
            holder.SongNameView.setText(String.valueOf(item.getSongName()));
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new drop-down row is inflated every time; it shows the item's SongName.
        TextView textView = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        textView.setText(getItem(position).getSongName());
        return textView;
    }

    private static class ViewHolder {
        public final TextView SongNameView;

        public ViewHolder(TextView SongNameView) {
            this.SongNameView = SongNameView;
        }
    }

    private static class ThreadPreconditions {
        public static void checkOnMainThread() {
        }
    }
}
