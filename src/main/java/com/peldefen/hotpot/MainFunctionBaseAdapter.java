/*
 * Supplies MainFunction entries to a list view: update swaps in a new list by reference and
 * notifies the view, which then asks getCount and getView again; getView fills each
 * list_main_function row's icon and text from the entry's ResourceID and Text.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over MainFragment's menu entries; a row shows an entry's icon and text.
 */
public class MainFunctionBaseAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts as the immutable empty list, so no rows show before the first update.
     */
    private List<MainFunction> list = Collections.emptyList();

    public MainFunctionBaseAdapter(Context context) {
        this.context = context;
    }

    public void update(List<MainFunction> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MainFunction getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to recycle, inflate one and keep its two child views in a ViewHolder tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_main_function, parent, false);
            holder = new ViewHolder((ImageView) convertView.findViewById(R.id.imgFunction),
                    (TextView) convertView.findViewById(R.id.txtFunction));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MainFunction item = getItem(position);
        // Both fields are set on every call, since a recycled row still shows the entry it last
        // held.
        holder.IconView.setImageResource(item.ResourceID);
        holder.TextView.setText(item.Text);
        return convertView;
    }

    private static class ViewHolder {
        public final ImageView IconView;
        public final TextView TextView;

        public ViewHolder(ImageView IconView, TextView TextView) {
            this.IconView = IconView;
            this.TextView = TextView;
        }
    }
}
