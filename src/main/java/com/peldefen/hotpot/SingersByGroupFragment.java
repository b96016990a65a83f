/*
 * Shows the stars of one area in a three-column grid and reports the tapped star to the hosting
 * activity. The area comes as a Parcelable StarArea under "StarArea" in the arguments, and its ID
 * keys the SingerRepository cache. The cache is checked first; otherwise it is filled from
 * StarsDataSource or, when _useWCF is set, from a WCFTask result in OnCompleted. Because the cache
 * is static, a list loaded once for an area is reused by later fragments for that area until the
 * process ends.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peldefen.utilities.GsonHelper;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFTask;

import java.util.Collections;
import java.util.List;

public class SingersByGroupFragment extends Fragment implements ITaskCallback {

    StarBaseAdapter _adapter;
    private GridView _gridView;
    StarArea _starArea;
    Boolean _useWCF = false;
    IFunctionListener _listener = null;
    List<Star> _list = Collections.emptyList();

   /**
    * The public no-argument constructor lets the system recreate the fragment, so its data must
    * come through setArguments.
    */
   public SingersByGroupFragment() {
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_singers_by_group, container, false);

        Bundle bundle = getArguments();
        // Arguments must hold a StarArea under "StarArea", as SingersPagerAdapter2 supplies;
        // without it, getID below fails.
        _starArea = bundle.getParcelable("StarArea");

       final String areaID= _starArea.getID();
        _adapter = new StarBaseAdapter(getContext());

        // Stars already loaded for this area are served from the in-memory cache
        if(SingerRepository.Singers.containsKey(areaID))
        {
            _list=SingerRepository.Singers.get(areaID);
            _adapter.update(_list);
        }else {
            // On the remote path the cache stays empty until OnCompleted stores the result, so
            // fragments opened in the meantime for the same area send their own request.
            if (_useWCF) {
                String url = Constants.URL_GET_STARS_BY_AREA;
                GsonHelper helper = new GsonHelper();
                Gson gson = helper.getGson();
                StarQueryInfo query = new StarQueryInfo();
                query.Type = 1;
                query.Keyword = areaID;

                String gsonString = gson.toJson(query);
                WCFTask<StarsRequestResult> task = new WCFTask<StarsRequestResult>(this, StarsRequestResult.class, Constants.REQUEST_CODE_RETRIVE_STARS);
                task.execute(url, gsonString);
            } else {
                StarsDataSource ds = new StarsDataSource(getContext());
                ds.open();
                _list = ds.getStarsByArea(areaID);
                ds.close();
                // The list is cached even when empty, so an area with no stars is not read from
                // the database again while the process lives.
                SingerRepository.Singers.put(areaID, _list);
                _adapter.update(_list);
            }
        }

        _gridView=(GridView)view.findViewById(R.id.gvSinger);
        _gridView.setNumColumns(3);
        _gridView.setAdapter(_adapter);
        _gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Toast.makeText(getContext(), "Your choice is "+_list.get(position).getStarName(), Toast.LENGTH_SHORT).show();
                if (_listener != null) {
                    EventInfo ei= new EventInfo();
                    ei.Command = "ORDER_SONG_STAR_GROUP";
                    // Data is the star's ID string and Parcelable is the Star itself, for the host
                    // to act on.
                    ei.Data = _list.get(position).getID();
                    ei.Parcelable= _list.get(position);
                    _listener.OnEvent(ei);
                }
            }
        });
        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            _listener = (IFunctionListener) context;
        } catch (ClassCastException e) {

        }
    }
    @Override
    public void OnCompleted(ServiceResult serviceResult, int requestCode) {
        if(serviceResult.IsOK) {
            StarsRequestResult result = (StarsRequestResult) serviceResult;
            // The key is the same area ID read in onCreateView, so the result lands under the area
            // that was requested.
            SingerRepository.Singers.put(_starArea.getID(), result.Stars);
            _list = result.Stars;
            _adapter.update(_list);
        }
    }
}
