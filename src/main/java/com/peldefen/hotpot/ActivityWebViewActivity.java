/*
 * Shows a fixed web page in a WebView below an action bar whose up arrow closes the activity.
 * onCreate sets the theme, then the layout, before reading the action bar and the WebView.
 */
package com.peldefen.hotpot;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class ActivityWebViewActivity extends AppCompatActivity 
{
	private ActionBar actionBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the window is built with it.
		setTheme(R.style.VODAppBaseTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_web_view);
		// Relies on the theme giving an action bar, since getSupportActionBar returns null
		// otherwise.
		actionBar = getSupportActionBar(); 
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayOptions(
				ActionBar.DISPLAY_SHOW_HOME |
				ActionBar.DISPLAY_USE_LOGO |
				ActionBar.DISPLAY_SHOW_TITLE |
				ActionBar.DISPLAY_HOME_AS_UP |
				ActionBar.DISPLAY_SHOW_CUSTOM);
		
		String baseAddress = "http://172.17.100.120:12877";
		
		WebView webView = (WebView) findViewById(R.id.webView1);
		// The page loaded is the fixed base followed by /activity.htm.
		webView.loadUrl(baseAddress + "/activity.htm");
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Returns true without inflating anything, so the menu has no items.
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	int id = item.getItemId();
	switch (id)
	{
		case R.id.action_settings: return true; 
		// The action bar's up arrow reports android.R.id.home, and finishing returns to the
		// previous screen.
		case android.R.id.home: finish(); return true;
	}
	return super.onOptionsItemSelected(item);
}

}
