package com.peldefen.hotpot;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a Runnable on the main thread at once, then every ROOM_STATUS_CHECK_INTERVAL, from
 * startUpdates until stopUpdates.
 */
public class UIUpdater {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mStatusChecker;

	public UIUpdater(final Runnable uiUpdater) {
		mStatusChecker = new Runnable() {
			@Override
			public void run() {
				uiUpdater.run();
				mHandler.postDelayed(this, Constants.ROOM_STATUS_CHECK_INTERVAL);
			}
		};
	}

	public synchronized void startUpdates() {
		mHandler.removeCallbacks(mStatusChecker);
		mHandler.post(mStatusChecker);
	}

	public synchronized void stopUpdates() {
		mHandler.removeCallbacks(mStatusChecker);
	}
}
