package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Reads what an adapter shows in one view of one row, as a list or a spinner would lay it out. */
final class Rows {
    private Rows() {
    }

    static String text(Adapter adapter, int position, int viewId) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView view = adapter.getView(position, null, parent).findViewById(viewId);
        return view.getText().toString();
    }

    /** The row that a Spinner asks for, passing itself as the parent, for its selected item. */
    static String spinnerText(Adapter adapter, int position) {
        Spinner spinner = new Spinner(RuntimeEnvironment.getApplication());
        return ((TextView) adapter.getView(position, null, spinner)).getText().toString();
    }

    /** The item written to a Parcel and read back, as a Bundle or an Intent passes it on. */
    static <T extends Parcelable> T parcelled(T item, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
