/*
 * Reports whether the active network is connected, either statically with a given context or
 * through an instance that holds one.
 */
package com.peldefen.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class Utility {
	private final Context context;

	public Utility(Context context) {
		this.context = context;
	}

	public boolean IsNetworkAvailable() {
		return IsNetworkAvailable(context);
	}

	public static boolean IsNetworkAvailable(Context context) {
		ConnectivityManager manager =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and a missing active network both count as unavailable, so
		// true comes only from a connected NetworkInfo.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
