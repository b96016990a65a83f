package yifeng.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter whose rows come from one layout. A row shows its section's header when it is the
 * first row of its section, and no header in search mode. Subclasses find the header view and fill
 * in the rest of the row.
 */
public abstract class IndexListAdapter<T> extends ArrayAdapter<T> {
    private final int resource;
    private SectionIndexer indexer;
    private boolean inSearchMode;

    public IndexListAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    public void setIndexer(SectionIndexer indexer) {
        this.indexer = indexer;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    public abstract TextView getSectionTextView(View rowView);

    public abstract void populateDataForRow(View parentView, T item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        TextView sectionTextView = getSectionTextView(rowView);
        int section = indexer == null || inSearchMode ? -1 : indexer.getSectionForPosition(position);
        if (section >= 0 && indexer.getPositionForSection(section) == position) {
            sectionTextView.setText(indexer.getSections()[section].toString());
            sectionTextView.setVisibility(View.VISIBLE);
        } else {
            sectionTextView.setVisibility(View.GONE);
        }
        populateDataForRow(rowView, getItem(position), position);
        return rowView;
    }
}
