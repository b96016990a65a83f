/*
 * Binds Room items to rows of an indexed list, showing each room's number and name and supplying
 * the section header view. The section indexer is built from the same list given to the
 * constructor, so a new list needs a new adapter.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import yifeng.ui.AlphaNumericSectionIndexer;
import yifeng.ui.IndexListAdapter;

public class RoomAdapter extends IndexListAdapter<Room> {
    public RoomAdapter(Context _context, int _resource, List<Room> _items) {
        super(_context, _resource, _items);
        this.setIndexer(new AlphaNumericSectionIndexer<Room>(_items));
    }

    @Override
    public TextView getSectionTextView(final View rowView) {
        return (TextView)rowView.findViewById(R.id.sectionTextView);
    }

    @Override
    public void populateDataForRow(final View parentView, final Room item, final int position) {
        // Each row must contain infoRowContainer, which in turn holds the roomNo and roomName
        // views.
        View infoView = parentView.findViewById(R.id.infoRowContainer);
        TextView txtRoomNo = (TextView)infoView.findViewById(R.id.roomNo);
        TextView txtRoomName = (TextView)infoView.findViewById(R.id.roomName);
        txtRoomNo.setText(item.getRoomNo());
        txtRoomName.setText(item.getRoomName());
    }
}
