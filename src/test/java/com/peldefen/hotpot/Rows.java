package com.peldefen.hotpot;

import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Reads what an adapter shows in one view of one row, as a list would lay it out. */
final class Rows {
    private Rows() {
    }

    static String text(Adapter adapter, int position, int viewId) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView view = adapter.getView(position, null, parent).findViewById(viewId);
        return view.getText().toString();
    }
}
