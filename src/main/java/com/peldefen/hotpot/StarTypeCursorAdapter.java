/*
 * Binds rows of a StarTypes cursor to item views. newView inflates the layout given to the
 * constructor. bindView fills that view. A CheckedTextView gets fixed text. Any other view has
 * each of eight TextViews looked up by id and filled only if the layout contains it, reading the
 * matching column by its StarTypeTable name. The from and to arrays are passed to the superclass,
 * but this bindView does not use them.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class StarTypeCursorAdapter extends SimpleCursorAdapter {

    /**
     * Kept because newView inflates this layout itself instead of relying on the superclass.
     */
    private   int layout;

    public StarTypeCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);

        this.layout=layout;
    }

    @Override
    public View newView (Context context, Cursor cursor, ViewGroup parent){
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(this.layout, parent, false);
    }

    @Override
    public void bindView (View v, Context context, Cursor c) {


        // A CheckedTextView row shows the same constant text for every cursor row.
        if(v instanceof CheckedTextView){
            String value = "DefaultValue";
            ((CheckedTextView) v).setText(value);
        }else {
            // Each block runs only when the layout has that TextView, so a layout may show any
            // subset of the columns.
            TextView _idView = (TextView) v.findViewById(R.id.txt_id);
            if (_idView != null) {
                // getColumnIndex looks the column up by name, so the cursor's projection must
                // include it; the cursor from StarTypesDataSource includes all eight.
                int idColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN__ID);
                Long id = c.getLong(idColumnIndex);
                _idView.setText(String.valueOf(id));
            }

            TextView IDView = (TextView) v.findViewById(R.id.txtID);
            if (IDView != null) {
                int IDColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_ID);
                String ID = c.getString(IDColumnIndex);
                IDView.setText(String.valueOf(ID));
            }

            TextView NameView = (TextView) v.findViewById(R.id.txtName);
            if (NameView != null) {
                int NameColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_NAME);
                String Name = c.getString(NameColumnIndex);
                NameView.setText(String.valueOf(Name));
            }

            TextView CanceledView = (TextView) v.findViewById(R.id.txtCanceled);
            if (CanceledView != null) {
                int CanceledColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_CANCELED);
                // Canceled is stored as a number; any value above 0 shows as "true", and 0 shows
                // as "false".
                Boolean Canceled = (c.getInt(CanceledColumnIndex) > 0);
                CanceledView.setText(String.valueOf(Canceled));
            }

            TextView CreateDateTimeView = (TextView) v.findViewById(R.id.txtCreateDateTime);
            if (CreateDateTimeView != null) {
                int CreateDateTimeColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_CREATEDATETIME);
                // String.valueOf turns a NULL text column into the text "null".
                String CreateDateTime = c.getString(CreateDateTimeColumnIndex);
                CreateDateTimeView.setText(String.valueOf(CreateDateTime));
            }

            TextView CreateByView = (TextView) v.findViewById(R.id.txtCreateBy);
            if (CreateByView != null) {
                int CreateByColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_CREATEBY);
                String CreateBy = c.getString(CreateByColumnIndex);
                CreateByView.setText(String.valueOf(CreateBy));
            }

            TextView UpdateDateTimeView = (TextView) v.findViewById(R.id.txtUpdateDateTime);
            if (UpdateDateTimeView != null) {
                int UpdateDateTimeColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_UPDATEDATETIME);
                String UpdateDateTime = c.getString(UpdateDateTimeColumnIndex);
                UpdateDateTimeView.setText(String.valueOf(UpdateDateTime));
            }

            TextView UpdateByView = (TextView) v.findViewById(R.id.txtUpdateBy);
            if (UpdateByView != null) {
                int UpdateByColumnIndex = c.getColumnIndex(StarTypeTable.COLUMN_UPDATEBY);
                String UpdateBy = c.getString(UpdateByColumnIndex);
                UpdateByView.setText(String.valueOf(UpdateBy));
            }
        }

    }

}
