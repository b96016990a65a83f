/*
 * Reuses WCFTask's background run, reply parsing and failure handling but replaces the connection
 * step: open makes a plain connection to params[0] and writes no body, so HttpURLConnection's
 * default GET is sent.
 */
package com.peldefen.wcf;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a URL (execute(url)) and hands the parsed reply on as WCFTask does.
 */
public class WCFGetTask<T extends ServiceResult> extends WCFTask<T> {
	public WCFGetTask(Context context, Class<T> resultClass) {
		super(context, resultClass);
	}

	public WCFGetTask(Context context, Class<T> resultClass, int requestCode) {
		super(context, resultClass, requestCode);
	}

	public WCFGetTask(Fragment fragment, Class<T> resultClass, int requestCode) {
		super(fragment, resultClass, requestCode);
	}

	@Override
	protected HttpURLConnection open(Object... params) throws Exception {
		// Any further params are ignored; a missing params[0] throws, and doInBackground turns
		// that into a failed result.
		return (HttpURLConnection) new URL(params[0].toString()).openConnection();
	}
}
