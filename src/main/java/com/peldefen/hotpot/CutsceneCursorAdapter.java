package com.peldefen.hotpot;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

/**
 * Cursor adapter that fills a Cutscenes row layout. Each text view is filled only when the layout
 * contains it.
 */
public class CutsceneCursorAdapter extends SimpleCursorAdapter {

    private int layout;

    /**
     * Standard constructor.
     *
     * @param context The context where the ListView associated with this
     *                SimpleListItemFactory is running
     * @param layout  resource identifier of a layout file that defines the views
     *                for this list item. The layout file should include at least those named views defined in "to"
     * @param c       The database cursor.  Can be null if the cursor is not available yet.
     * @param from    A list of column names representing the data to bind to the UI.  Can be null
     *                if the cursor is not available yet.
     * @param to      The views that should display column in the "from" parameter.
     *                These should all be TextViews. The first N views in this list are given the values
     *                of the first N columns in the from parameter. Can be null if the
     *                cursor is not available yet.
     */

    public CutsceneCursorAdapter(Context context, int layout, Cursor c,
                                 String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false applies its layout params while leaving
        // attachment to the list.
        return inflater.inflate(layout, parent, false);
    }

    /**
     * A CheckedTextView row always shows the fixed text "DefaultValue" and reads no cursor column.
     * Any other row needs the cursor to include each column whose view is present.
     */
    @Override
    public void bindView(View v, Context context, Cursor c) {
        // get the views to receive the desired data
        if (v instanceof CheckedTextView) {
            // special handling
            // the CheckTextView may be needed for "spinner dropdown"
            String value = "DefaultValue";
            ((CheckedTextView) v).setText(value);

        } else {
            TextView _idView = (TextView) v.findViewById(R.id.txt_id);
            if (_idView != null) {
                int idColumnIndex = c.getColumnIndex("_id");
                Long id = c.getLong(idColumnIndex);
                _idView.setText(String.valueOf(id));
            }

            TextView IDView = (TextView) v.findViewById(R.id.txtID);
            if (IDView != null) {
                int IDColumnIndex = c.getColumnIndex("ID");
                // ID is read as a long here, matching the INTEGER column in CutsceneTable.
                Long ID = c.getLong(IDColumnIndex);
                IDView.setText(String.valueOf(ID));
            }

            TextView FileNoView = (TextView) v.findViewById(R.id.txtFileNo);
            if (FileNoView != null) {
                int FileNoColumnIndex = c.getColumnIndex("FileNo");
                String FileNo = c.getString(FileNoColumnIndex);
                // String columns that are NULL show as the text "null".
                FileNoView.setText(String.valueOf(FileNo));
            }

            TextView VolumeView = (TextView) v.findViewById(R.id.txtVolume);
            if (VolumeView != null) {
                int VolumeColumnIndex = c.getColumnIndex("Volume");
                Long Volume = c.getLong(VolumeColumnIndex);
                VolumeView.setText(String.valueOf(Volume));
            }

            TextView ChannelView = (TextView) v.findViewById(R.id.txtChannel);
            if (ChannelView != null) {
                int ChannelColumnIndex = c.getColumnIndex("Channel");
                Long Channel = c.getLong(ChannelColumnIndex);
                ChannelView.setText(String.valueOf(Channel));
            }

            TextView CutTypeIDView = (TextView) v.findViewById(R.id.txtCutTypeID);
            if (CutTypeIDView != null) {
                int CutTypeIDColumnIndex = c.getColumnIndex("CutTypeID");
                String CutTypeID = c.getString(CutTypeIDColumnIndex);
                CutTypeIDView.setText(String.valueOf(CutTypeID));
            }

            TextView LoopTimesView = (TextView) v.findViewById(R.id.txtLoopTimes);
            if (LoopTimesView != null) {
                int LoopTimesColumnIndex = c.getColumnIndex("LoopTimes");
                Long LoopTimes = c.getLong(LoopTimesColumnIndex);
                LoopTimesView.setText(String.valueOf(LoopTimes));
            }

            TextView CanCutView = (TextView) v.findViewById(R.id.txtCanCut);
            if (CanCutView != null) {
                int CanCutColumnIndex = c.getColumnIndex("CanCut");
                // CanCut is stored as a number, and any value above zero counts as true. For
                // example, 1 shows "true", while 0 or -1 shows "false".
                Boolean CanCut = c.getInt(CanCutColumnIndex) > 0;
                CanCutView.setText(String.valueOf(CanCut));
            }

            TextView SegNoView = (TextView) v.findViewById(R.id.txtSegNo);
            if (SegNoView != null) {
                int SegNoColumnIndex = c.getColumnIndex("SegNo");
                Long SegNo = c.getLong(SegNoColumnIndex);
                SegNoView.setText(String.valueOf(SegNo));
            }

            TextView CutKindIDView = (TextView) v.findViewById(R.id.txtCutKindID);
            if (CutKindIDView != null) {
                int CutKindIDColumnIndex = c.getColumnIndex("CutKindID");
                String CutKindID = c.getString(CutKindIDColumnIndex);
                CutKindIDView.setText(String.valueOf(CutKindID));
            }

            TextView DescriptionView = (TextView) v.findViewById(R.id.txtDescription);
            if (DescriptionView != null) {
                int DescriptionColumnIndex = c.getColumnIndex("Description");
                String Description = c.getString(DescriptionColumnIndex);
                DescriptionView.setText(String.valueOf(Description));
            }

        }

    }
}
