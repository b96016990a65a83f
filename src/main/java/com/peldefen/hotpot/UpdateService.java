package com.peldefen.hotpot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The update service that UpdateActivity names; it is registered and offers no binding.
 */
public class UpdateService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
