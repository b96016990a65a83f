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
 * Adapter over an in-memory star list; a tile shows the star's name. It starts with an empty list,
 * so getCount is 0 until update is called.
 */
public class StarBaseAdapter extends BaseAdapter {
    private final Context context;
    private List<Star> list = Collections.emptyList();

    public StarBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void update(List<Star> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Star getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView StarNameView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.star_grid_item, parent, false);
            StarNameView = (TextView) convertView.findViewById(R.id.txtStarName);
            convertView.setTag(StarNameView);
        } else {
            StarNameView = (TextView) convertView.getTag();
        }
        StarNameView.setText(String.valueOf(getItem(position).getStarName()));
        return convertView;
    }
}
