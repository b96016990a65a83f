/*
 * Starts AsyncServerService for any broadcast it receives, but only while ScreenReceiver reports
 * the screen on; otherwise it only logs.
 */
package com.peldefen.hotpot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.peldefen.broadcastreceivers.ScreenReceiver;

public class AsyncServerServiceBridgeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// wasScreenOn is static state owned by ScreenReceiver and is read at the moment each
		// broadcast arrives.
		if (ScreenReceiver.wasScreenOn) {
			Log.i("YiFeng", "AsyncServerService onReceive");
			Intent service = new Intent(context, AsyncServerService.class);
			context.startService(service);
		} else {
			Log.i("YiFeng", "Screen Off No AsyncServerService");
		}
	}
}
