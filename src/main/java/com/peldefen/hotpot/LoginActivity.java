/*
 * Collects an account and password, checks them locally, then posts them as JSON to the login
 * endpoint on a background thread while a non-cancelable progress dialog blocks input. The worker
 * thread reads the username and password fields that login() sets. It packs the outcome into a
 * Bundle under the keys IsOK, Message and LoginResult and sends it to handler, which runs on the
 * main thread. On success the handler passes the result to SecurityUtil.Login and returns it to
 * the caller with RESULT_OK, echoing back the request code the activity was started with.
 */
package com.peldefen.hotpot;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Written by login() before the worker thread starts and read by runnable, so they must be set
	 * before new Thread(runnable).start().
	 */
	String username;
	String password;
	private ProgressDialog pd;
	private QAccountEditText accountEditText;
	private QPasswordEditText passwordEditText;
	private RelativeLayout loginLayout = null;
	private Button loginButton, rightButton;
	private TextView title;
	
	/**
	 * Taken from the launching intent's RequestCodeKey extra, or 0 if it is absent, and returned
	 * unchanged in the result intent so the caller can match the reply to its request.
	 */
	int requestCode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		Intent intent = this.getIntent();
		requestCode = intent.getIntExtra("RequestCodeKey", 0);

		loginLayout = (RelativeLayout) findViewById(R.id.login_input_layout);
		accountEditText = (QAccountEditText) findViewById(R.id.qaet_account);
		// Picking an account from the account field's list moves focus straight to the password
		// field.
		accountEditText
				.setSelectedCallback(new QAccountEditText.SelectedCallback() {
					@Override
					public void run() {
						passwordEditText.setFocus();
					}
				});
		passwordEditText = (QPasswordEditText) findViewById(R.id.qpet_password);

		// The layout's width is known only after measurement, so the drop-down width is set on the
		// first pre-draw pass. The listener then removes itself so it runs once, and returning
		// true lets that frame draw.
		loginLayout.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						accountEditText
								.setDropDownWidth(loginLayout.getMeasuredWidth());
						loginLayout.getViewTreeObserver()
								.removeOnPreDrawListener(this);
						return true;
					}
				});
		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setVisibility(View.GONE);

		title = (TextView) findViewById(R.id.title_text);
		title.setText(getResources().getString(R.string.login_title));

		loginButton = (Button) findViewById(R.id.login_btn);
		loginButton.setOnClickListener(this);
		Button btnCancel = (Button) findViewById(R.id.cancel_btn);
		btnCancel.setOnClickListener(this);
		Button btnBack = (Button) findViewById(R.id.left_btn);
		btnBack.setText(getResources().getString(R.string.Title));
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoginActivity.this.finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			login();
			break;
		case R.id.cancel_btn:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void login() {
		username = accountEditText.getText().toString().trim();

		int checkUserNameResult = UserUtils.checkUserName(username);
		// Any result other than 100 is treated as an error code and turned into a message by
		// ErrorUtils. Checking stops at the first failure, so the password is not checked when the
		// name fails.
		if (checkUserNameResult != 100) {
			Toast.makeText(LoginActivity.this,
					ErrorUtils.getMsg(checkUserNameResult), Toast.LENGTH_LONG)
					.show();
			return;
		}

		// Unlike the user name, the password is not trimmed, so leading or trailing spaces are
		// sent as typed.
		password = passwordEditText.getText().toString();

		int checkPasswordResult = UserUtils.checkPassword(password);
		if (checkPasswordResult != 200) {
			Toast.makeText(LoginActivity.this,
					ErrorUtils.getMsg(checkPasswordResult), Toast.LENGTH_LONG)
					.show();
			return;
		}

		// The dialog cannot be cancelled, so the user cannot start a second login until the worker
		// dismisses it.
		pd = new ProgressDialog(this);
		pd.setMessage(getString(R.string.logining));
		pd.setCancelable(false);
		pd.show();

		new Thread(runnable).start();
	}

	/**
	 * Runs off the main thread because Android forbids network I/O there. Every path, including
	 * exceptions, ends by sending exactly one message to handler.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			Message msg = new Message();
			Bundle data = new Bundle();
			HttpURLConnection conn = null;
			try {

				LoginInfo info = new LoginInfo();
				info.ID = username;
				info.Password = password;
				Gson g = new Gson();
				// Gson names the JSON keys after LoginInfo's fields, giving a body like
				// {"ID":"...","Password":"..."}.
				String gString = g.toJson(info);
				byte[] gByte = gString.getBytes(Charset.forName("UTF-8"));

				URL url = new URL(Constants.URL_LOGIN);
				conn = (HttpURLConnection) url
						.openConnection();
				// Both the connect and the read give up after 5000 ms, and the resulting exception
				// is reported through the catch block.
				conn.setReadTimeout(5000);
				conn.setConnectTimeout(5000);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Accept", "application/json");
				conn.setRequestProperty("Content-type", "application/json");
				conn.setRequestProperty("charset", "utf-8");
				conn.setDoInput(true);
				conn.setDoOutput(true);

				DataOutputStream wr = new DataOutputStream(
						conn.getOutputStream());
				wr.write(gByte);
				wr.flush();
				wr.close();
				int HttpResult = conn.getResponseCode();

				if (HttpResult == HttpURLConnection.HTTP_OK) {
					Reader in = new BufferedReader(new InputStreamReader(
							conn.getInputStream(), "utf-8"));
					int c;

					StringBuilder sb = new StringBuilder();
					// Reads one char at a time until read() returns -1 at the end of the stream.
					while ((c = in.read()) >= 0) {
						sb.append((char) c);
					}
					in.close();
					String response = sb.toString();
					LoginServiceResult result = g.fromJson(response,
							LoginServiceResult.class);
					if (result.IsOK) {
						data.putBoolean("IsOK", true);
						data.putString("Message", "OK");
						data.putParcelable("LoginResult", result);
					} else {
						data.putBoolean("IsOK", false);
						data.putString("Message", result.Message);
					}

				} else {
					data.putBoolean("IsOK", false);
					// A status other than 200 becomes a message such as "Error Code:500
					// Message:Internal Server Error".
					data.putString("Message",
							"Error Code:" + String.valueOf(HttpResult)
									+ " Message:" + conn.getResponseMessage());
				}

				conn.disconnect();
				pd.dismiss();
				Log.d("YiFeng", "Response Status Code:"
						+ conn.getResponseMessage());
			} catch (Exception ex) {
				if (conn != null) {
					conn.disconnect();
				}
				pd.dismiss();
				// getMessage may be null. String.valueOf logs that as "null", and the same value
				// goes into the bundle as the toast text.
				String errMsg = ex.getMessage();
				Log.i("YiFeng", String.valueOf(errMsg));
				data.putBoolean("IsOK", false);
				data.putString("Message", errMsg);
			}
			msg.setData(data);
			handler.sendMessage(msg);

		}
	};

	// 使用Handler的目的是对线程中的运行的Message传递
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		// Runs on the main thread because the Handler was created there. The IsOK, Message and
		// LoginResult keys must match what runnable writes.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			Boolean isOK = data.getBoolean("IsOK");
			String message = data.getString("Message");
			Log.i("YiFeng", "请求结果-->" + message);
			try {
				if (isOK) {
					LoginServiceResult result = data
							.getParcelable("LoginResult");

					// SecurityUtil.Login receives the result before setResult and finish, so it
					// runs while the activity is still alive.
					SecurityUtil.Login(LoginActivity.this, result);

					Intent intent = new Intent();
					intent.putExtra("LoginResult", result);
					intent.putExtra("RequestCodeKey", requestCode);
					LoginActivity.this.setResult(RESULT_OK, intent);

					finish();
				} else {
					Toast.makeText(LoginActivity.this, message,
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
