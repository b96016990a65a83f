package com.peldefen.hotpot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that AsyncServerServiceBridgeReceiver starts; nothing else of it is called.
 */
public class AsyncServerService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
