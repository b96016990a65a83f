/*
 * Shows the songs of one subject category in a four-column grid and passes a chosen song to the
 * hosting activity. The category comes as a Parcelable "SubjectType" argument whose ID keys the
 * static SubjectSongRepositoryByCategory.SubjectSongs cache. On a miss with _useWCF false, it
 * loads the songs from SubjectSongsDataSource and caches them. Back and item clicks become
 * EventInfo messages sent to the IFunctionListener that the host context provides.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

public class SongsByCategoryFragment extends Fragment {

    SubjectSongBaseAdapter _adapter;

    IFunctionListener _listener= null;
    private GridView _gridView;
    List<SubjectSong> _list = Collections.emptyList();

    SubjectType _subjectType;

    Boolean _useWCF = false;

    public SongsByCategoryFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_song_by_category, container, false);

        // The argument must be present, because _subjectType is dereferenced straight away for its
        // ID and later for its name.
        _subjectType = getArguments().getParcelable("SubjectType");
        String id = _subjectType.getID();

        _adapter = new SubjectSongBaseAdapter(this.getContext());

        // When _useWCF is true and the category is not cached, neither branch loads anything, so
        // _list stays the empty default.
        if (SubjectSongRepositoryByCategory.SubjectSongs.containsKey(id)) {
            _list = SubjectSongRepositoryByCategory.SubjectSongs.get(id);
            _adapter.update(_list);
        }
        else if (!_useWCF) {
            SubjectSongsDataSource _dataSource = new SubjectSongsDataSource(this.getContext());
            _dataSource.open();
            _list = _dataSource.getSubjectSongsByType(id);
            _dataSource.close();
            // Cached under the category ID, so reopening the same category skips the database.
            SubjectSongRepositoryByCategory.SubjectSongs.put(id, _list);

            _adapter.update(_list);
        }

        TextView catName = (TextView)view.findViewById(R.id.txtCategoryName);
        catName.setText(_subjectType.getName());

        Button buttonBack = (Button)view.findViewById(R.id.btnBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventInfo info = new EventInfo();
                info.Command = "COMMAND_BACK";
                info.Data = "";
                if (_listener != null) _listener.OnEvent(info);
            }
        });

        // Find the grid view and specify what should happen when an item is clicked
        _gridView = (GridView)view.findViewById(R.id.gvSong);
        _gridView.setNumColumns(4);
        _gridView.setAdapter(_adapter);
        _gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(SongsByCategoryFragment.this.getContext(), "Your choice is " + _list.get(position).getSongName(), Toast.LENGTH_SHORT).show();

                if ( _listener!= null){
                    EventInfo info = new EventInfo();
                    // This command string is distinct from the "ORDER_SONG_SONGNAME_SONG" command
                    // that SongNameFragment sends for its picks.
                    info.Command = "ORDER_SONG_CATEGORY_SONG";
                    info.Data = String.valueOf(position);
                    info.Parcelable = _list.get(position);
                    _listener.OnEvent(info);
                }
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A cast failure is swallowed; _listener then stays null and clicks send no events.
            this._listener = (IFunctionListener)context;
        }catch(ClassCastException e){
        }
    }
}
