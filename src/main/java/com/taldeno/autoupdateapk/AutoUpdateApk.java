package com.taldeno.autoupdateapk;

/**
 * The update checker's settings: the app points API_URL at its own server's CheckForUpdate.
 */
public class AutoUpdateApk {
	public static String API_URL;
}
