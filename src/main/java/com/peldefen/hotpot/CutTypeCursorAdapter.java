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
 * Cursor adapter that fills a CutTypes row layout. Each text view is filled only when the layout
 * contains it, so one adapter serves layouts that show any subset of the columns.
 */
public class CutTypeCursorAdapter extends SimpleCursorAdapter {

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

    public CutTypeCursorAdapter(Context context, int layout, Cursor c,
                                String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // letting the list attach the row itself.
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
                String ID = c.getString(IDColumnIndex);
                // A NULL ID column shows as the text "null".
                IDView.setText(String.valueOf(ID));
            }

            TextView NameView = (TextView) v.findViewById(R.id.txtName);
            if (NameView != null) {
                int NameColumnIndex = c.getColumnIndex("Name");
                String Name = c.getString(NameColumnIndex);
                NameView.setText(String.valueOf(Name));
            }
        }

    }
}
