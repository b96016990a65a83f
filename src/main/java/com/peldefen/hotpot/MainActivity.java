/*
 * Shows a grid of bills fetched from the wait-calls service and requests them again on demand,
 * through UIUpdater while resumed, and when a bill is tapped. Each request is a WCFGetTask tagged
 * with REQUEST_CODE_RETRIVE_WAITCALLS and typed as WaitCallsRequestResult. OnCompleted, the
 * ITaskCallback method, puts successful results with that code into the adapter. While resumed,
 * the activity also binds to RoomService and registers itself with it, and onPause unbinds and
 * stops the updater. Back exits only when two presses come within two seconds and no fragment is
 * on the back stack.
 */
package com.peldefen.hotpot;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peldefen.net.Utility;
import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFGetTask;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MainActivity extends FragmentActivity implements ITaskCallback {
	/**
	 * Set when the RoomService binding connects and cleared to null on disconnect, so it is null
	 * before the first connection.
	 */
	RoomService _roomService;

	UIUpdater mUIUpdater;

	WaitCallAdapter _adapter;

	private String[] imgText = {
			"帐单编号：1611190001\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190002\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190003\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190004\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190005\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190001\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190001\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1",
			"帐单编号：1611190001\n牛肉锅 * 2\n白饭 * 3\n鲁肉饭 * 1", };

	/**
	 * Binds each Bill to a grid cell. Tapping a cell sends a WCFGetTask request to
	 * URL_UPDATE_WAITCALLS with that bill's number appended.
	 */
	public class WaitCallAdapter extends BaseAdapter {
		private Context context;
		/**
		 * Starts as an empty list, so getCount returns 0 and the grid shows its empty view until
		 * the first update.
		 */
		private List<Bill> list = Collections.emptyList();

		public WaitCallAdapter(Context c) {
			context = c;
		}

		/**
		 * Stores the given list itself, not a copy, so a null list would fail in getCount.
		 * notifyDataSetChanged makes the grid rebind its cells from it.
		 */
		public void update(List<Bill> list) {
			ThreadPreconditions.checkOnMainThread();
			this.list = list;
			notifyDataSetChanged();
		}

		private class ViewHolder {
			public final TextView WaitCallView;

			public ViewHolder(TextView WaitCallView) {
				this.WaitCallView = WaitCallView;
			}
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Bill getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView txtWaitcall;
			// A recycled cell already carries its ViewHolder in its tag, so findViewById runs only
			// when a new cell is inflated.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.grid_item, parent, false);
				txtWaitcall = (TextView) convertView
						.findViewById(R.id.textView1);
				convertView.setTag(new ViewHolder(txtWaitcall));
			} else {
				ViewHolder viewHolder = (ViewHolder) convertView.getTag();
				txtWaitcall = viewHolder.WaitCallView;
			}
			final Bill item = getItem(position);
			txtWaitcall.setText(item.getWaitcalls());
			// Listeners are set on every bind, not only on inflation, because a recycled cell must
			// act on its current item. For example, bill number 42 gives URL_UPDATE_WAITCALLS +
			// "/42".
			txtWaitcall.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utility.IsNetworkAvailable(WaitCallAdapter.this.context)) {
						String billNo = item.getBillNo();
						String url = Constants.URL_UPDATE_WAITCALLS + "/"
								+ billNo;
						WCFGetTask task = new WCFGetTask(
								WaitCallAdapter.this.context,
								WaitCallsRequestResult.class,
								Constants.REQUEST_CODE_RETRIVE_WAITCALLS);
						task.execute(url);
					} else {
						Toast.makeText(WaitCallAdapter.this.context,
								"Network Not Available", Toast.LENGTH_LONG)
								.show();
					}
				}
			});
			// Sends the same request as the text view's listener, so a tap on the cell around the
			// text also triggers it.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utility.IsNetworkAvailable(WaitCallAdapter.this.context)) {
						String billNo = item.getBillNo();
						String url = Constants.URL_UPDATE_WAITCALLS + "/"
								+ billNo;
						WCFGetTask task = new WCFGetTask(
								WaitCallAdapter.this.context,
								WaitCallsRequestResult.class,
								Constants.REQUEST_CODE_RETRIVE_WAITCALLS);
						task.execute(url);
					} else {
						Toast.makeText(WaitCallAdapter.this.context,
								"Network Not Available", Toast.LENGTH_LONG)
								.show();
					}
				}
			});
			return convertView;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		_adapter = new WaitCallAdapter(this);

		GridView gridview = (GridView) findViewById(R.id.gridView1);

		gridview.setAdapter(_adapter);

		// 创建一个UIUpdater对象
		mUIUpdater = new UIUpdater(new Runnable() {
			@Override
			public void run() {

				// Makes the same request as Refresh. UIUpdater runs this between startUpdates in
				// onResume and stopUpdates in onPause.
				if (Utility.IsNetworkAvailable(MainActivity.this)) {
					String url = Constants.URL_GET_WAITCALLS;
					WCFGetTask task = new WCFGetTask(MainActivity.this,
							WaitCallsRequestResult.class,
							Constants.REQUEST_CODE_RETRIVE_WAITCALLS);
					task.execute(url);
				}
				else {
					Toast.makeText(MainActivity.this, "Network Not Available", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		
		
		// The empty view shows when the adapter has no bills, and tapping its txtNoData text
		// retries the fetch.
		gridview.setEmptyView(findViewById(android.R.id.empty));
		TextView txtNoData=(TextView) findViewById(R.id.txtNoData);
		txtNoData.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Refresh();				
			}
		});
		
		ImageView btnRefresh=(ImageView) findViewById(R.id.btnRefresh);
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Refresh();				
			}
		});

	}

	/**
	 * Checks connectivity first and shows a toast instead of starting a task when there is none.
	 */
	private void Refresh(){
		if (Utility.IsNetworkAvailable(MainActivity.this)) {
			String url = Constants.URL_GET_WAITCALLS;
			WCFGetTask task = new WCFGetTask(MainActivity.this,
					WaitCallsRequestResult.class,
					Constants.REQUEST_CODE_RETRIVE_WAITCALLS);
			task.execute(url);
		}
		else {
			Toast.makeText(MainActivity.this, "Network Not Available", Toast.LENGTH_LONG)
					.show();
		}

	}

	/**
	 * Static, so the last press time survives recreation of the activity within the same process.
	 * It starts at 0, so the first press always shows the toast.
	 */
	private static long back_pressed;


	@Override
	public void onBackPressed() {
		FragmentManager fm = getSupportFragmentManager();
		if (fm.getBackStackEntryCount() > 0) {
			super.onBackPressed();
		} else {
			// Example: a press at t=10000 ms toasts and stores 10000. A press at 11500 then exits
			// because 12000 > 11500, while a press at 12500 toasts again.
			if (back_pressed + 2000 > System.currentTimeMillis())
				super.onBackPressed();
			else
				Toast.makeText(getBaseContext(),
						R.string.double_click_to_exist, Toast.LENGTH_SHORT)
						.show();
			// Updated on every press at the root, including the one that exits.
			back_pressed = System.currentTimeMillis();
		}
	}

	@Override
	protected void onResume() {
		Log.i("YiFeng", "MainActivity onResume()");
		super.onResume();
		Intent intent = new Intent(this, RoomService.class);

		// BIND_AUTO_CREATE starts RoomService if it is not running. The binding is released in
		// onPause, so each resume pairs one bind with one unbind.
		bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
		mUIUpdater.startUpdates();
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder binder) {
			// Casting to RoomService's own binder type works only because the service runs in this
			// process.
			RoomService.MyBinder b = (RoomService.MyBinder) binder;
			_roomService = b.getService();
			_roomService.Register(MainActivity.this);
			Toast.makeText(MainActivity.this, "RoomService Connected by MainActivity",
					Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			Toast.makeText(MainActivity.this, "RoomService Disconnected by MainActivity",
					Toast.LENGTH_SHORT).show();
			_roomService = null;
		}
	};

	@Override
	protected void onPause() {
		Log.e("YiFeng", "MainActivity onPause()");
		// Disconnect from the service
		unbindService(mConnection);
		super.onPause();
		mUIUpdater.stopUpdates();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Receives a finished ServiceResult with its request code. A failure of any request shows the
	 * server message, while a success is acted on only for REQUEST_CODE_RETRIVE_WAITCALLS.
	 */
	@Override
	public void OnCompleted(ServiceResult result, int requestCode) {
		// The completion time, in the form yyyy-MM-dd-HH:mm:ss, is appended after a line break to
		// each toast so that repeated messages can be told apart.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
		String t = f.format(new Date());
		if (result.IsOK) {
			if (Constants.REQUEST_CODE_RETRIVE_WAITCALLS == requestCode) {
				// The cast relies on the request code, because every task created with this code
				// here is typed as WaitCallsRequestResult.class.
				WaitCallsRequestResult newResult = (WaitCallsRequestResult) result;

				_adapter.update(newResult.Bills);
				// An empty list still goes to the adapter first, so old bills are cleared before
				// the no-data toast appears.
				if (newResult.Bills.size() == 0) {
					Toast.makeText(this,
							getString(R.string.no_data) + "\r\n"
									+ t, Toast.LENGTH_LONG).show();
				}
			}
		} else {
			Toast.makeText(this, result.Message + "\r\n" + t,
					Toast.LENGTH_LONG).show();
		}

	}
}
