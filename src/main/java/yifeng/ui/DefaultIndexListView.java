package yifeng.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of an indexed screen; its fast scroll is off in search mode.
 */
public class DefaultIndexListView extends ListView {
    public DefaultIndexListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInSearchMode(boolean inSearchMode) {
        setFastScrollEnabled(!inSearchMode);
    }
}
