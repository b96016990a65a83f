package com.peldefen.wcf;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.peldefen.utilities.GsonHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs a JSON string (execute(url, json)) and hands the reply, parsed with Gson into the given
 * result class, to the caller's OnCompleted on the main thread. An HTTP error or an exception
 * still gives an instance of that class, with IsOK false and the error as Message.
 */
public class WCFTask<T extends ServiceResult> extends AsyncTask<Object, Void, T> {
	private final ITaskCallback callback;
	private final Class<T> resultClass;
	private final int requestCode;

	public WCFTask(Context context, Class<T> resultClass) {
		this(context, resultClass, 0);
	}

	/** A context that is no ITaskCallback (SettingsActivity2) sends and hears nothing back. */
	public WCFTask(Context context, Class<T> resultClass, int requestCode) {
		this(context instanceof ITaskCallback ? (ITaskCallback) context : null, resultClass, requestCode);
	}

	public WCFTask(Fragment fragment, Class<T> resultClass, int requestCode) {
		this((ITaskCallback) fragment, resultClass, requestCode);
	}

	private WCFTask(ITaskCallback callback, Class<T> resultClass, int requestCode) {
		this.callback = callback;
		this.resultClass = resultClass;
		this.requestCode = requestCode;
	}

	/**
	 * Opens the connection for params[0]; this task writes params[1] as the request body. The
	 * parameters are Objects, so that callers that use the raw type can execute it too.
	 */
	protected HttpURLConnection open(Object... params) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(params[0].toString()).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		OutputStream out = connection.getOutputStream();
		out.write(params[1].toString().getBytes(StandardCharsets.UTF_8));
		out.close();
		return connection;
	}

	@Override
	protected T doInBackground(Object... params) {
		HttpURLConnection connection = null;
		try {
			connection = open(params);
			int code = connection.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				return failure("Server returned HTTP " + code + " " + connection.getResponseMessage());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				body.write(buffer, 0, count);
			}
			in.close();
			T result = new GsonHelper().getGson().fromJson(body.toString("UTF-8"), resultClass);
			return result != null ? result : failure("Empty reply");
		} catch (Exception e) {
			return failure(e.toString());
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private T failure(String message) {
		try {
			T result = resultClass.getDeclaredConstructor().newInstance();
			result.IsOK = false;
			result.Message = message;
			return result;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onPostExecute(T result) {
		if (callback != null) {
			callback.OnCompleted(result, requestCode);
		}
	}
}
