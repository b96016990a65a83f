/*
 * Lets the user pick a room from a list fetched from the service, with a live search on room
 * number. onCreate starts a WCFTask for the rooms, and OnCompleted receives the reply and rebinds
 * the list. Each edit to the search box cancels any running SearchListTask and starts a new one,
 * whose result replaces the adapter on the UI thread. Choosing a room logs in through
 * SecurityUtil, reports this device with its room to the service, and returns the room to the
 * caller together with the request code the activity was started with.
 */
package com.peldefen.hotpot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peldefen.devices.Utility;
import com.peldefen.net.Network;
import com.peldefen.utilities.GsonHelper;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import yifeng.ui.DefaultIndexListView;

public class RoomActivity extends AppCompatActivity implements TextWatcher, ITaskCallback {
    static final String POSITION_KEY = "Position";

    private EditText searchBox;
    private String searchString;
    /**
     * Taken only in onPostExecute, around the adapter swap.
     */
    private Object searchLock = new Object();
    private DefaultIndexListView listView;
    RoomAdapter adapter;
    /**
     * Starts as an immutable empty list until the room query returns, so a search typed before
     * then finds nothing.
     */
    List<Room> list = Collections.emptyList();
    List<Room> filterList;
    private SearchListTask curSearchTask = null;
    /**
     * Echoed back in the result intent so the caller can tell which request this result answers.
     */
    int requestCode=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.VODAppBaseTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME |
                    ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_USE_LOGO);
            actionBar.setCustomView(R.layout.actionbar_room);
        }

        filterList = new ArrayList<Room>();

        requestCode = getIntent().getIntExtra("RequestCodeKey", 0);

        adapter = new RoomAdapter(this, R.layout.room_index_item, list);

        listView = (DefaultIndexListView) findViewById(R.id.listview);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(android.R.id.empty));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View v, int position,
                                    long id) {
                Room result = adapter.getItem(position);
                
                
                // WriteDevice runs after this login and reads the room back through
                // SecurityUtil.GetRoomInfo rather than using result directly.
                SecurityUtil.RoomLogin(RoomActivity.this,result);
                WriteDevice();

                Intent intent = new Intent();
                intent.putExtra("RequestCodeKey", requestCode);
                // Passed as an extra, so Room must be Serializable or Parcelable for this overload
                // to exist.
                intent.putExtra("RoomResult",result);
                RoomActivity.this.setResult(RESULT_OK, intent);
                RoomActivity.this.finish();
            }
        });

        searchBox = (EditText) findViewById(R.id.input_search_query);
        searchBox.addTextChangedListener(this);

        ImageButton btnCancel = (ImageButton) findViewById(R.id.button_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBox.setText("");
            }
        });

        //加载房间
        String url = Constants.URL_GET_ROOM;
        Gson gson =new GsonHelper().getGson();
        RoomQueryInfo roomQueryInfo = new RoomQueryInfo();
        // The query is sent with an empty keyword; narrowing by room number happens locally in
        // SearchListTask.
        roomQueryInfo.Keyword = "";

        String json = gson.toJson(roomQueryInfo);
        // Built without a request code, unlike the task in WriteDevice; OnCompleted uses that
        // difference to tell the two replies apart.
        WCFTask<?> wcfTask = new WCFTask<RoomsRequestResult>(this, RoomsRequestResult.class);
        wcfTask.execute(url, json);
    }

    //设置当前房间号
    private void WriteDevice(){
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        String roomNo="";
        Room room = SecurityUtil.GetRoomInfo(this);
        // With no stored room, the device is reported with an empty room number.
        if (room != null)
        {
            roomNo=room.getRoomNo();
        }
        String deviceID= Utility.GetDeviceIDByAndroidID(this);
        String ip = Network.getIPAddress(true);
        // Falls back to "Client" when no ROLE preference has been saved.
        String roleType=sharedPrefs.getString("ROLE", "Client");

        String url = Constants.URL_SET_DEVICE;
        Gson gson =new GsonHelper().getGson();
        Device device = new Device();
        device.setDeviceID(deviceID);
        device.setRoomNo(roomNo);
        device.setRoleType(roleType);
        device.setIP(ip);
        String json = gson.toJson(device);
        // Tagged with REQUEST_CODE_WRITE_DEVICE so that OnCompleted does not cast this reply to
        // RoomsRequestResult.
        WCFTask<?> wcfTask = new WCFTask<ServiceResult>(this, ServiceResult.class,Constants.REQUEST_CODE_WRITE_DEVICE);
        wcfTask.execute(url, json);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation still returns RESULT_OK, but with an empty string as RoomResult. The
        // caller must check that extra to tell a cancel from a choice.
        if(id == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("RequestCodeKey", requestCode);
            intent.putExtra("RoomResult","");
            this.setResult(RESULT_OK,intent);
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed and upper-cased once here, and doInBackground upper-cases each room number to
        // match. The search is therefore case-insensitive: for example, "a1" finds room A12.
        searchString = searchBox.getText().toString().trim().toUpperCase();

        // Once a task is cancelled, AsyncTask skips its onPostExecute, so a stale search cannot
        // overwrite the list from a newer one.
        if (curSearchTask != null && curSearchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                curSearchTask.cancel(true);
            } catch (Exception e) {
                Log.i("YiFeng", "Fail to cancel running search task");
            }
        }
        curSearchTask = new SearchListTask();
        curSearchTask.execute(searchString);
    }

    private class SearchListTask extends AsyncTask<String, Void, String> {

        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask runs those two calls in that
         * order.
         */
        boolean inSearchMode = false;
        // Each search fills a list of its own; the shown filterList is replaced only on the UI
        // thread, in onPostExecute.
        final List<Room> found = new ArrayList<Room>();

        protected String doInBackground(String... args) {
            String keyword = args[0];
            // An empty keyword, as after the cancel button clears the box, makes onPostExecute
            // restore the full list.
            inSearchMode = (keyword.length() > 0);

            if (inSearchMode) {
                for (Room item: list) {
                    // Matches the keyword anywhere in the room number: for example, keyword "2"
                    // matches both 12 and 201.
                    if(item.getRoomNo().toUpperCase().indexOf(keyword) > -1) {
                        found.add(item);
                    }
                }

                // The return value is unused; the results travel to onPostExecute through found
                // and inSearchMode.
                return null;
            } else {
                return null;
            }
        }

        protected void onPostExecute(String result) {
            synchronized(searchLock) {
                if(inSearchMode) {
                    filterList = found;
                    // A fresh adapter is needed each time, because RoomAdapter builds its section
                    // indexer from the list it is constructed with.
                    adapter = new RoomAdapter(RoomActivity.this,R.layout.room_index_item, filterList);
                    adapter.setInSearchMode(true);
                    listView.setInSearchMode(true);
                    listView.setAdapter(adapter);
                } else {
                    adapter = new RoomAdapter(RoomActivity.this,R.layout.room_index_item, list);
                    adapter.setInSearchMode(false);
                    listView.setInSearchMode(false);
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void OnCompleted(ServiceResult result, int requestCode) {
        // On failure the current list stays and only the message is shown. The device write's
        // success (request code 24) carries no rooms and changes nothing.
        if(result.IsOK && requestCode != Constants.REQUEST_CODE_WRITE_DEVICE) {
            RoomsRequestResult newResult = (RoomsRequestResult)result;
            // Rebinding here shows the full list and turns search mode off, even if the search box
            // already holds text.
            list = newResult.Rooms;
            adapter = new RoomAdapter(this, R.layout.room_index_item, list);
            adapter.setInSearchMode(false);
            listView.setInSearchMode(false);
            listView.setAdapter(adapter);
        } else if(!result.IsOK) {
            Toast.makeText(this, result.Message, Toast.LENGTH_LONG).show();
        }
    }
}
