package com.peldefen.hotpot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over an in-memory song list; a tile (song_grid_item) shows the song's name. It starts
 * with an empty list, so getCount is 0 until update is called.
 */
public class SongBaseAdapter extends BaseAdapter {
    private final Context context;
    private List<Song> list = Collections.emptyList();

    public SongBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void update(List<Song> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Song getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView SongNameView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.song_grid_item, parent, false);
            SongNameView = (TextView) convertView.findViewById(R.id.txtSongName);
            convertView.setTag(SongNameView);
        } else {
            SongNameView = (TextView) convertView.getTag();
        }
        SongNameView.setText(String.valueOf(getItem(position).getSongName()));
        return convertView;
    }
}
