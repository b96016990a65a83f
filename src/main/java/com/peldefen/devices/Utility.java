/*
 * Returns this device's ANDROID_ID secure setting, read through the given context's content
 * resolver.
 */
package com.peldefen.devices;

import android.content.Context;
import android.provider.Settings;

/**
 * Identifies this device.
 */
public class Utility {
	public static String GetDeviceIDByAndroidID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
