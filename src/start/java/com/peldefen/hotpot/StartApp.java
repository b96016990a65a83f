/*
 * Drives the app's launch path in Robolectric against a HotpotServiceStub on loopback and prints
 * what the wait-call grid shows. The stub is started and the app pointed at it, and RoomService's
 * binder is registered, before any activity is built. MainActivity is then built from the intent
 * UpdateActivity started, and the stub is stopped in finally whatever fails.
 */
package com.peldefen.hotpot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hotpotstub.HotpotServiceStub;

/**
 * The start command (README): runs the app in its host, Robolectric, against the service
 * stand-in. Launches UpdateActivity as the launcher does, follows it to MainActivity, lets the
 * board fetch, and prints the texts that the grid shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        HotpotServiceStub stub = AppHost.startService();
        try {
            AppHost.registerRoomService();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), UpdateActivity.class);
            UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, launch).setup().get();
            // Relies on UpdateActivity having started its next activity during setup();
            // MainActivity is built from that recorded intent, so it gets whatever extras
            // UpdateActivity put on it.
            Intent next = shadowOf(update).getNextStartedActivity();
            System.out.println("UpdateActivity opened " + next.getComponent().getClassName()
                    + (update.isFinishing() ? " and finished" : ""));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            GridView grid = main.findViewById(R.id.gridView1);
            ListAdapter adapter = grid.getAdapter();
            // The board arrives asynchronously, so waitUntil keeps idling the main looper until
            // the adapter holds at least one row, and throws AssertionError after ten seconds.
            AppHost.waitUntil(() -> adapter.getCount() > 0);
            System.out.println("Wait-call board (" + Constants.URL_GET_WAITCALLS + "):");
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView makes the adapter inflate a fresh row for every
                // index.
                TextView text = adapter.getView(i, null, grid).findViewById(R.id.textView1);
                System.out.println("---\n" + text.getText().toString().trim());
            }
        } finally {
            stub.stop();
        }
    }
}
