/*
 * Shows the songs of one language in a four-column grid and passes back-button and song-choice
 * clicks to the host. The language arrives as a Parcelable argument. Its songs come from a
 * class-level cache keyed by language ID; when the cache has no entry, they are read from the
 * local database through SongsDataSource and then stored in that cache. Each click becomes an
 * EventInfo object and goes to the listener captured in onAttach.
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

public class SongsByLanguageFragment extends Fragment {

    private GridView _gridView;
    /**
     * Set from the "Language" argument in onCreateView; its ID selects the songs and its name
     * fills the title text.
     */
    Language _language;

    /**
     * Stays null when the host context does not implement IFunctionListener, and then both click
     * handlers send nothing.
     */
    IFunctionListener _listener = null;

    /**
     * Starts as an empty list and is replaced by the cached or loaded list; grid clicks look songs
     * up in it by position.
     */
    List<Song> _list = Collections.emptyList();
    SongBaseAdapter _adapter;
    /**
     * When true and the language is not cached, neither branch loads songs, so the list stays
     * empty and the grid shows nothing.
     */
    Boolean _useWCF = false;

    public SongsByLanguageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_song_by_language, container, false);

        // Callers must supply a Parcelable under the key "Language"; without it, _language is null
        // and the next line fails.
        _language = getArguments().getParcelable("Language");
        String languageID = _language.getID();
        _adapter = new SongBaseAdapter(getContext());

        //读取缓存的语种歌曲
        if (SongRepositoryByLanguage.Songs.containsKey(languageID)) {
            // A cache hit skips the database entirely and hands the stored list to the adapter.
            _list = SongRepositoryByLanguage.Songs.get(languageID);
            _adapter.update(_list);
        }
        else {
            if (!_useWCF) {
                //读取本地数据库
                SongsDataSource dataSource = new SongsDataSource(getContext());
                // open must come before the query because it sets the data source's database
                // handle; close can follow at once because the songs are already copied into the
                // list.
                dataSource.open();
                _list = dataSource.getSongsByLanguage(languageID);
                dataSource.close();
                // Storing the list lets later fragments for the same language skip the database.
                SongRepositoryByLanguage.Songs.put(languageID, _list);
                _adapter.update(_list);
            }
        }




        TextView textView = (TextView) view.findViewById(R.id.txtLanguageName);
        textView.setText(_language.getName());

        // 返回按扭
        Button btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventInfo eventInfo = new EventInfo();
                eventInfo.Command = "COMMAND_BACK";
                eventInfo.Data = "";
                if (_listener != null) _listener.OnEvent(eventInfo);
            }
        });

        _gridView = (GridView) view.findViewById(R.id.gvSong);
        _gridView.setNumColumns(4);
        _gridView.setAdapter(_adapter);
        _gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Toast.makeText(getContext(),
                        "Your choice is " + _list.get(position).getSongName(),
                        Toast.LENGTH_SHORT).show();



                if (_listener != null)
                {

                    EventInfo eventInfo = new EventInfo();
                    eventInfo.Command = "ORDER_SONG_LANGUAGE_SONG";
                    // Data holds the grid position as text, for example "3" for the fourth cell,
                    // and Parcelable holds the Song at that same index of _list.
                    eventInfo.Data = String.valueOf(position);
                    eventInfo.Parcelable = _list.get(position);
                    _listener.OnEvent(eventInfo);
                }

            }
        });


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Binds the host as listener; a host of another type throws ClassCastException, which
            // is swallowed, so _listener stays null.
            _listener = (IFunctionListener) context;
        }
        catch (ClassCastException cse) {
        }
    }


}
