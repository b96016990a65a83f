/*
 * Acts as the IFunctionListener the song fragments report to: OnEvent compares the event's Command
 * with two constants and either pushes a SingerFragment over the content view or pops the back
 * stack; any other command is ignored.
 */
package com.peldefen.hotpot;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts the song-browsing fragments: shows MainFragment, opens a star's songs for
 * ORDER_SONG_STAR_GROUP and goes back a page for COMMAND_BACK.
 */
public class VodActivity extends FragmentActivity implements IFunctionListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start; after recreation the fragment manager restores the fragment
		// itself, and adding again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new MainFragment()).commit();
		}
	}

	@Override
	public void OnEvent(EventInfo eventInfo) {
		if (Constants.ORDER_SONG_STAR_GROUP.equals(eventInfo.Command)) {
			Bundle args = new Bundle();
			// The event's Parcelable is stored under the key "Parcelable", which the reader of
			// these arguments must use too.
			args.putParcelable("Parcelable", eventInfo.Parcelable);
			SingerFragment fragment = new SingerFragment();
			fragment.setArguments(args);
			// addToBackStack lets COMMAND_BACK or the Back key undo this replace and show
			// MainFragment again.
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, fragment).addToBackStack(null).commit();
		} else if (Constants.COMMAND_BACK.equals(eventInfo.Command)) {
			getSupportFragmentManager().popBackStack();
		}
	}
}
