/*
 * Shows the songs whose names have one given character count in a four-column grid and reports the
 * user's picks to the hosting activity. The count arrives as the "SongNameLength" argument, and
 * onCreateView looks it up in the static SongRepositoryByWordCount.Songs cache. On a miss it
 * either loads the songs synchronously from SongsDataSource or, when _useWCF is set, starts a
 * WCFTask whose OnCompleted callback later fills the list, the cache and the adapter. The click
 * handler indexes _list by grid position, so _list must stay the list last passed to the adapter.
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

import com.google.gson.Gson;
import com.peldefen.utilities.GsonHelper;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFTask;

import java.util.Collections;
import java.util.List;

public class SongNameFragment extends Fragment implements ITaskCallback {

    SongBaseAdapter _adapter;

    /**
     * Null unless the host context implements IFunctionListener; every event send checks for null
     * first.
     */
    IFunctionListener _listener= null;
    private GridView _gridView;
    /**
     * Starts as an empty list rather than null, so the field holds a list even before any data
     * arrives.
     */
    List<Song> _list = Collections.emptyList();

    Integer _wordCount;

    Boolean _useWCF = false;

    public SongNameFragment(){
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_song_by_category, container, false);

        // The arguments must be set, as SongNamesPagerAdapter.getItem does; getInt returns 0 if
        // the key is missing.
        _wordCount = getArguments().getInt("SongNameLength");

        _adapter = new SongBaseAdapter(this.getContext());

        // A cached count skips loading entirely; the map is static, so its entries outlive this
        // fragment instance.
        if (SongRepositoryByWordCount.Songs.containsKey(_wordCount)) {
            _list = SongRepositoryByWordCount.Songs.get(_wordCount);
            _adapter.update(_list);
        }else {
            if (_useWCF){
                String method = com.peldefen.hotpot.Constants.URL_GET_SONGS_BY_SONGNAME_LENGTH;

                Gson gson = new GsonHelper().getGson();

                SongQueryInfo info = new SongQueryInfo();
                // Type 1, with the count as Keyword, forms the query sent as JSON; for example, a
                // count of 4 becomes Keyword "4".
                info.Type = 1;
                info.Keyword = String.valueOf(_wordCount);

                String data = gson.toJson(info);

                WCFTask task = new WCFTask(this, SongsRequestResult.class, Constants.REQUEST_CODE_RETRIVE_SONGS);

                // The call is asynchronous, so _list keeps its previous value until OnCompleted
                // runs.
                task.execute(method, data);
            }else{
                SongsDataSource _dataSource = new SongsDataSource(this.getContext());
                // The data source is opened and closed around a single query that runs inside
                // onCreateView.
                _dataSource.open();
                _list = _dataSource.getSongsByWordCount(_wordCount);
                _dataSource.close();
                SongRepositoryByWordCount.Songs.put(_wordCount, _list);

                _adapter.update(_list);
            }
        }

        // For example, a count of 4 gives "4 字部", the same label SongNamesPagerAdapter uses for
        // the page title.
        String name = String.valueOf(_wordCount) + " 字部";
        TextView catName = (TextView)view.findViewById(R.id.txtCategoryName);
        catName.setText(name);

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
                Toast.makeText(SongNameFragment.this.getContext(), "Your choice is " + _list.get(position).getSongName(), Toast.LENGTH_SHORT).show();

                if ( _listener!= null){
                    EventInfo info = new EventInfo();
                    info.Command = "ORDER_SONG_SONGNAME_SONG";
                    // The position goes out as text in Data, while the chosen Song itself travels
                    // in the Parcelable field, which works because Song implements Parcelable.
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
            // A host that doesn't implement IFunctionListener is tolerated: the cast failure is
            // swallowed and _listener stays null, so back and item clicks then send nothing.
            this._listener = (IFunctionListener)context;
        }catch(ClassCastException e){
        }
    }

    @Override
    public void OnCompleted(ServiceResult result, int requestCode) {
        // Results that are not OK, or that carry another request code, are ignored, leaving the
        // list unchanged.
        if (result.IsOK){
            if (Constants.REQUEST_CODE_RETRIVE_SONGS == requestCode){
                // The cast holds because the WCFTask for this request code was built with
                // SongsRequestResult.class.
                SongsRequestResult data = (SongsRequestResult)result;
                _list = data.Songs;

                SongRepositoryByWordCount.Songs.put(_wordCount, _list);
                _adapter.update(_list);
            }
        }
    }
}
