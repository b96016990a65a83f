/*
 * Feeds a list of Cutscene objects to a ListView or a Spinner. update swaps in a new list and
 * tells attached views to redraw. getView fills a list_cutscene row with all eleven fields as
 * text, and reuses recycled rows through a ViewHolder kept in the view's tag. Drop-down rows, and
 * any row whose parent is a Spinner, show only the Description. Item ids are simply list
 * positions.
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

public class CutsceneBaseAdapter extends BaseAdapter implements
        SpinnerAdapter {
    private final Context context;

    /**
     * Starts as an empty immutable list, so getCount is 0 before the first update call.
     */
    private List<Cutscene> list = Collections.emptyList();

    public CutsceneBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. The list must not be null,
     * because getCount calls size on it.
     */
    public void update(List<Cutscene> list) {
        ThreadPreconditions.checkOnMainThread();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Cutscene getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same item gets a different id after the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A Spinner asks getView for its closed view, and this sends that request to the drop-down
        // row. As a result, both the closed and open states show the Description.
        if (parent instanceof Spinner) {
            return getDropDownView(position, convertView, parent);
        }

        final TextView _idView;
        final TextView IDView;
        final TextView FileNoView;
        final TextView VolumeView;
        final TextView ChannelView;
        final TextView CutTypeIDView;
        final TextView LoopTimesView;
        final TextView CanCutView;
        final TextView SegNoView;
        final TextView CutKindIDView;
        final TextView DescriptionView;
        // With no recycled row, inflate list_cutscene and look up each TextView once. Storing them
        // in a ViewHolder tag lets later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_cutscene, parent, false);

            _idView = (TextView) convertView.findViewById(R.id.txt_id);
            IDView = (TextView) convertView.findViewById(R.id.txtID);
            FileNoView = (TextView) convertView.findViewById(R.id.txtFileNo);
            VolumeView = (TextView) convertView.findViewById(R.id.txtVolume);
            ChannelView = (TextView) convertView.findViewById(R.id.txtChannel);
            CutTypeIDView = (TextView) convertView.findViewById(R.id.txtCutTypeID);
            LoopTimesView = (TextView) convertView.findViewById(R.id.txtLoopTimes);
            CanCutView = (TextView) convertView.findViewById(R.id.txtCanCut);
            SegNoView = (TextView) convertView.findViewById(R.id.txtSegNo);
            CutKindIDView = (TextView) convertView.findViewById(R.id.txtCutKindID);
            DescriptionView = (TextView) convertView.findViewById(R.id.txtDescription);

            convertView.setTag(new ViewHolder(_idView, IDView, FileNoView, VolumeView, ChannelView, CutTypeIDView, LoopTimesView, CanCutView, SegNoView, CutKindIDView, DescriptionView));

        } else {
            // On a recycled row, the tag is the ViewHolder set when the row was first inflated.
            final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            _idView = viewHolder._idView;
            IDView = viewHolder.IDView;
            FileNoView = viewHolder.FileNoView;
            VolumeView = viewHolder.VolumeView;
            ChannelView = viewHolder.ChannelView;
            CutTypeIDView = viewHolder.CutTypeIDView;
            LoopTimesView = viewHolder.LoopTimesView;
            CanCutView = viewHolder.CanCutView;
            SegNoView = viewHolder.SegNoView;
            CutKindIDView = viewHolder.CutKindIDView;
            DescriptionView = viewHolder.DescriptionView;
        }

        Cutscene item = getItem(position);
        // String.valueOf turns a null field into the text "null" and shows CanCut as "true" or
        // "false". For example, a Volume of 5 shows as "5".
        _idView.setText(String.valueOf(item.getid()));
        IDView.setText(String.valueOf(item.getID()));
        FileNoView.setText(String.valueOf(item.getFileNo()));
        VolumeView.setText(String.valueOf(item.getVolume()));
        ChannelView.setText(String.valueOf(item.getChannel()));
        CutTypeIDView.setText(String.valueOf(item.getCutTypeID()));
        LoopTimesView.setText(String.valueOf(item.getLoopTimes()));
        CanCutView.setText(String.valueOf(item.getCanCut()));
        SegNoView.setText(String.valueOf(item.getSegNo()));
        CutKindIDView.setText(String.valueOf(item.getCutKindID()));
        DescriptionView.setText(String.valueOf(item.getDescription()));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new drop-down row is inflated every time; it shows the item's Description.
        TextView textView = (TextView) View.inflate(context,
                android.R.layout.simple_spinner_dropdown_item, null);
        // setText receives the Description directly, so a null Description shows an empty row,
        // unlike getView, which shows "null".
        textView.setText(getItem(position).getDescription());
        return textView;
    }

    /**
     * Caches the eleven TextViews of one list_cutscene row so getView can fill them without
     * looking them up again.
     */
    private static class ViewHolder {
        public final TextView _idView;
        public final TextView IDView;
        public final TextView FileNoView;
        public final TextView VolumeView;
        public final TextView ChannelView;
        public final TextView CutTypeIDView;
        public final TextView LoopTimesView;
        public final TextView CanCutView;
        public final TextView SegNoView;
        public final TextView CutKindIDView;
        public final TextView DescriptionView;

        public ViewHolder(TextView _idView, TextView IDView, TextView FileNoView, TextView VolumeView, TextView ChannelView, TextView CutTypeIDView, TextView LoopTimesView, TextView CanCutView, TextView SegNoView, TextView CutKindIDView, TextView DescriptionView) {
            this._idView = _idView;
            this.IDView = IDView;
            this.FileNoView = FileNoView;
            this.VolumeView = VolumeView;
            this.ChannelView = ChannelView;
            this.CutTypeIDView = CutTypeIDView;
            this.LoopTimesView = LoopTimesView;
            this.CanCutView = CanCutView;
            this.SegNoView = SegNoView;
            this.CutKindIDView = CutKindIDView;
            this.DescriptionView = DescriptionView;

        }
    }

    private static class ThreadPreconditions {
        public static void checkOnMainThread() {
        }
    }
}
