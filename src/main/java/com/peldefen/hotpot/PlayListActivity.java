/*
 * Each of the two lists has its own local data source, opened in onCreate and closed in onDestroy.
 * A long press asks for confirmation, then deletes the row from its table and drops it from the
 * in-memory list at the same position. onActivityResult inserts or updates play-list rows from a
 * PlayList passed back under KEY. OnCompleted swaps in the lists returned by the server tasks that
 * onCreate starts last. The Up button finishes with RESULT_OK.
 */
package com.peldefen.hotpot;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peldefen.utilities.GsonHelper;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFTask;

import java.util.Collections;
import java.util.List;

/**
 * Shows the play list and the played list loaded from local tables, with deletion by long-press.
 * When room info exists, it then asks the server for the room's play list and played list.
 */
public class PlayListActivity extends AppCompatActivity implements TextWatcher, ITaskCallback {

	static final String Tag = "TAG";
	static final int REQUEST_CODE_ADD = 0;
	static final int REQUEST_CODE_EDIT = 1;
	static final String KEY = "PlayListActivityData";
	static final String POSITION_KEY = "Position";

	/**
	 * Sent back as RequestCodeKey when the Up button finishes the activity; nothing in this class
	 * changes it from REQUEST_CODE_ADD.
	 */
	int requestCode = REQUEST_CODE_ADD;
	PlayListsDataSource _dataSourcePlayList = null;
	/**
	 * Immutable empty lists until onCreate loads the tables, so these fields are not null before
	 * then.
	 */
	List<PlayList> _listPlayList = Collections.emptyList();
	PlayListBaseAdapter _adapterPlayList = null;
	
	PlayedListsDataSource _dataSourcePlayedList = null;
	List<PlayedList> _listPlayedList = Collections.emptyList();
	PlayedListBaseAdapter _adapterPlayedList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so that it applies when the
		// layout is inflated.
		setTheme(R.style.VODAppBaseTheme);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_play_list);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
					| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
					| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setCustomView(R.layout.actionbar_room);
		}

		ListView lvPlayList = (ListView) findViewById(R.id.listViewPlayList);
		lvPlayList.setLongClickable(true);
		// Each empty view is shown in place of its ListView while the adapter has no rows.
		View emptyViewPlayList = findViewById(android.R.id.empty);
		lvPlayList.setEmptyView(emptyViewPlayList);
		
		ListView lvPlayedList = (ListView) findViewById(R.id.listViewPlayedList);
		lvPlayedList.setLongClickable(true);
		View emptyViewPlayedList = findViewById(R.id.listViewPlayListedEmpty);
		lvPlayedList.setEmptyView(emptyViewPlayedList);		

		// Both sources are opened before the getAll calls below, which need their database.
		_dataSourcePlayList = new PlayListsDataSource(this);
		_dataSourcePlayList.open();
		
		_dataSourcePlayedList = new PlayedListsDataSource(this);
		_dataSourcePlayedList.open();		

		_listPlayList = _dataSourcePlayList.getAllPlayList();
		_adapterPlayList = new PlayListBaseAdapter(this);
		_adapterPlayList.update(_listPlayList);
		lvPlayList.setAdapter(_adapterPlayList);
		
		_listPlayedList = _dataSourcePlayedList.getAllPlayedList();
		_adapterPlayedList = new PlayedListBaseAdapter(this);
		_adapterPlayedList.update(_listPlayedList);
		lvPlayedList.setAdapter(_adapterPlayedList);		

		lvPlayList  .setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				PlayListBaseAdapter adapter = (PlayListBaseAdapter) lvPlayList.getAdapter();
				adapter.getItem(position);
			}
		});
		
		lvPlayedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				PlayedListBaseAdapter adapter = (PlayedListBaseAdapter) lvPlayedList.getAdapter();
				adapter.getItem(position);
			}
		});	
	
		lvPlayList  .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v,
					int index, long id) {
				// Kept in a final local so that the anonymous OK handler, which runs later, can
				// read it.
				final int position = index;
				new AlertDialog.Builder(PlayListActivity.this)
						.setTitle("删除")
						.setMessage("您确定要删除这笔资料？")
						.setIcon(android.R.drawable.ic_delete)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// The position indexes both the adapter and _listPlayList,
										// so both must hold the rows in the same order. The row is
										// deleted from the table first, then removed from the
										// list, and then the adapter is told to redraw.
										PlayList item = _adapterPlayList
												.getItem(position);
										_dataSourcePlayList.deletePlayList(item);
										_listPlayList.remove(position);
										_adapterPlayList.notifyDataSetChanged();
										dialog.dismiss();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).create().show();
				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
		
		lvPlayedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v,
					int index, long id) {
				final int position = index;
				new AlertDialog.Builder(PlayListActivity.this)
						.setTitle("删除")
						.setMessage("您确定要删除这笔资料？")
						.setIcon(android.R.drawable.ic_delete)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// Same steps as in the play-list handler, applied to the
										// played-list table and list.
										PlayedList item = _adapterPlayedList
												.getItem(position);
										_dataSourcePlayedList.deletePlayedList(item);
										_listPlayedList.remove(position);
										_adapterPlayedList.notifyDataSetChanged();
										dialog.dismiss();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).create().show();
				return true;
			}
		});

		// The server queries run only when room info is available. Otherwise the locally loaded
		// lists stay as they are.
		Room currentRoom = SecurityUtil.GetRoomInfo(this);
		if (currentRoom != null) {
			String url = Constants.URL_GET_PLAYLIST;

			Gson gson = new GsonHelper().getGson();
			PlayListQueryInfo query = new PlayListQueryInfo();
			query.Keyword = currentRoom.getRoomNo();
			String json = gson.toJson(query);

			// 18: play list query
			WCFTask<PlayListsRequestResult> task = new WCFTask<PlayListsRequestResult>(
					this, PlayListsRequestResult.class,
					Constants.REQUEST_CODE_RETRIVE_PLAYLIST);
			task.execute(url, json);

			// 26: played list query, answered in OnCompleted with request code 26.
			PlayedListQueryInfo playedQuery = new PlayedListQueryInfo();
			playedQuery.Keyword = currentRoom.getRoomNo();
			new WCFTask<PlayedListsRequestResult>(this, PlayedListsRequestResult.class, Constants.REQUEST_CODE_RETRIVE_PLAYEDLIST)
					.execute(Constants.URL_GET_PLAYEDLIST, gson.toJson(playedQuery));
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the sources opened in onCreate before the activity is torn down.
		_dataSourcePlayList.close();
		_dataSourcePlayedList.close();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result leaves both the table and the list unchanged.
		if (resultCode == RESULT_CANCELED) {
		} else {
			switch (requestCode) {
			case REQUEST_CODE_ADD: {
				PlayList item = data.getParcelableExtra(KEY);
				// The object appended to the list is the one createPlayList returns, not the copy
				// taken from the Intent.
				item = _dataSourcePlayList.createPlayList(item.getID(),
						item.getRoomNo(), item.getConsumeNo(), item.getSongID(),
						item.getSongNo(),item.getSongName(), item.getStarNos(), 
						item.getStarNames(),item.getSongTypeID(), item.getSongTypeName(), 
						item.getLanguageID(),item.getLanguageName(), item.getPlayMode(), 
						item.getPlayOrder(),item.getTimes());

				_listPlayList.add(item);
				_adapterPlayList.notifyDataSetChanged();
				Toast.makeText(this, "资料已新增", Toast.LENGTH_SHORT).show();
			}
				break;
			case REQUEST_CODE_EDIT: {
				PlayList item = data.getParcelableExtra(KEY);
				// -1 marks a missing Position extra, which skips the update and shows a toast
				// instead.
				int position = data.getIntExtra(POSITION_KEY, -1);
				if (position >= 0) {
					_dataSourcePlayList.updatePlayList(item.getid(),
							item.getID(), item.getRoomNo(),
							item.getConsumeNo(), item.getSongID(), item.getSongNo(),item.getSongName(),
							item.getStarNos(), item.getStarNames(),item.getSongTypeID(),
							item.getSongTypeName(), item.getLanguageID(),item.getLanguageName(),
							item.getPlayMode(),item.getPlayOrder(), item.getTimes());

					// Copy overwrites the object already in the list instead of replacing it, so
					// the adapter keeps the same instance with the new values.
					PlayList originalItem = _listPlayList.get(position);
					originalItem.Copy(item);
					
					_adapterPlayList.notifyDataSetChanged();

					Toast.makeText(this, "资料已更新", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "缺少 Position 资料，无法更新", Toast.LENGTH_SHORT)
							.show();
				}
			}
				break;
			}
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// Respond to the action bar's Up/Home button
			Intent intent = new Intent();
			// The caller receives the request code and an empty RoomResult string along with
			// RESULT_OK.
			intent.putExtra("RequestCodeKey", this.requestCode);
			intent.putExtra("RoomResult", "");
			PlayListActivity.this.setResult(RESULT_OK, intent);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void OnCompleted(ServiceResult result, int requestCode) {
		// A result that is not OK leaves both lists as they are.
		if (result.IsOK) {
			switch (requestCode) {
			case Constants.REQUEST_CODE_RETRIVE_PLAYLIST: {
				PlayListsRequestResult playListsResult = (PlayListsRequestResult) result;
				// The field now points at the server's list, so later long-press removals and
				// additions act on that list. The local tables are not rewritten with the server
				// rows.
				_listPlayList = playListsResult.PlayLists;
				_adapterPlayList.update(_listPlayList);
				break;
			}
			case Constants.REQUEST_CODE_RETRIVE_PLAYEDLIST: {
				PlayedListsRequestResult playedListsResult = (PlayedListsRequestResult) result;
				_listPlayedList = playedListsResult.PlayedLists;
				_adapterPlayedList.update(_listPlayedList);
				break;
			}				
			// Results for any other request code are ignored.
			default:
			}
		}
	}
}
