/*
 * Shows the songs of one singer in a four-column grid and reports taps to the hosting activity.
 * The singer arrives as a Parcelable Star in the arguments under "Parcelable". Songs come from the
 * local SongsDataSource, which is the default since _useWCF is false, or from a WCFTask whose
 * OnCompleted fills the adapter. A host that implements IFunctionListener receives a back command
 * or an order-song event carrying the tapped Song.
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

public class SingerFragment extends Fragment implements ITaskCallback {

    Star _star;
    SongBaseAdapter _adapter;
    private GridView _gridView;
    /**
     * Chooses remote or local loading; with false the songs are read synchronously from the
     * database inside onCreateView.
     */
    Boolean _useWCF = false;
    IFunctionListener _listener = null;
    /**
     * Starts as an immutable empty list and is replaced whole on each load; item clicks index into
     * it, so it must stay in step with what the adapter was given.
     */
    List<Song> _list = Collections.emptyList();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_singer, container, false);

        Bundle bundle = getArguments();
        // The caller must supply a Star under "Parcelable"; without arguments or without that key,
        // the lines below fail with a null reference.
        _star = bundle.getParcelable("Parcelable");
        TextView txt = (TextView) view.findViewById(R.id.txtSingerName);
        txt.setText(_star.getStarName());

        _adapter = new SongBaseAdapter(getContext());


        if (_useWCF) {
            String url = Constants.URL_GET_SONGS;
            GsonHelper helper = new GsonHelper();
            Gson gson = helper.getGson();
            SongQueryInfo query = new SongQueryInfo();
            query.Type = 0;
            query.Keyword = String.valueOf(_star.getStarNo());

            String gsonString = gson.toJson(query);
            WCFTask<SongsRequestResult> task = new WCFTask<SongsRequestResult>(this, SongsRequestResult.class, Constants.REQUEST_CODE_RETRIVE_SONGS);
            task.execute(url, gsonString);
        } else {
            SongsDataSource ds = new SongsDataSource(getContext());
            ds.open();
            _list = ds.getSongsByStar(String.valueOf(_star.getStarNo()));
            ds.close();
            _adapter.update(_list);
        }
        Button btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventInfo ei = new EventInfo();
                // The back event carries an empty Data string, so the host decides what to show
                // next.
                ei.Command = "COMMAND_BACK";
                ei.Data = "";
                if (_listener != null) _listener.OnEvent(ei);
            }
        });

        _gridView = (GridView) view.findViewById(R.id.gvSong);
        _gridView.setNumColumns(4);
        _gridView.setAdapter(_adapter);
        _gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes _list, the same list last passed to the adapter, so the toast
                // and the event refer to the tapped song.
                Toast.makeText(getContext(), "Your choice is " + _list.get(position).getSongName(), Toast.LENGTH_SHORT).show();
                if (_listener != null) {
                    EventInfo ei = new EventInfo();
                    ei.Command = "ORDER_SONG_STAR_GROUP_SINGER";
                    // Data is the grid position as text, so the fifth cell gives "4"; the Song
                    // itself goes in Parcelable.
                    ei.Data = String.valueOf(position);
                    ei.Parcelable = _list.get(position);
                    _listener.OnEvent(ei);
                }
            }
        });
        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an IFunctionListener is tolerated: the cast failure is swallowed and
        // _listener stays null, so the back button does nothing and taps only show the toast.
        try {
            _listener = (IFunctionListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void OnCompleted(ServiceResult serviceResult, int requestCode) {
        // Failed results are ignored and the grid keeps its current list; the cast expects every
        // result reaching here to be a SongsRequestResult, whatever the requestCode.
        if (serviceResult.IsOK) {
            SongsRequestResult result = (SongsRequestResult) serviceResult;
            _list = result.Songs;

            _adapter.update(_list);
        }
    }
}
