/*
 * Tests RoomActivity, which lists the stub's six rooms in sections, filters them by search text
 * and, on a pick, stores the room, returns it to the caller and sends a device record to the
 * service. open waits for the asynchronous load before returning the activity. rows renders each
 * row as a "header|number name" string so whole lists can be compared. Searching and cancelling
 * reload the list asynchronously, so the helpers wait for the expected row count.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hotpotstub.HotpotServiceStub;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    private HotpotServiceStub stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHost.startService();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static RoomActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class)
                .putExtra("RequestCodeKey", 7);
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        AppHost.waitUntil(() -> list(activity).getAdapter().getCount() == 6);
        return activity;
    }

    private static ListView list(RoomActivity activity) {
        return activity.findViewById(R.id.listview);
    }

    /** Each row as "header|roomNo roomName", the header empty where it is hidden. */
    private static List<String> rows(RoomActivity activity) {
        ListView listView = list(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            TextView header = row.findViewById(R.id.sectionTextView);
            // A section header is visible only on the first row of its section, so the rows after
            // it get an empty header.
            rows.add((header.getVisibility() == View.VISIBLE ? header.getText() : "") + "|"
                    + ((TextView) row.findViewById(R.id.roomNo)).getText() + " "
                    + ((TextView) row.findViewById(R.id.roomName)).getText());
        }
        return rows;
    }

    private static void search(RoomActivity activity, String text, int count) {
        ((EditText) activity.findViewById(R.id.input_search_query)).setText(text);
        AppHost.waitUntil(() -> list(activity).getAdapter().getCount() == count);
    }

    private static void pick(RoomActivity activity, int position) {
        ListView listView = list(activity);
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
    }

    @Test
    public void roomsAreListedFilteredAndThePickedOneIsStoredAndSent() {
        // The ANDROID_ID becomes the key the stub files the device record under, and the ROLE
        // preference is sent as RoleType.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "tablet-1");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ROLE", "Player").commit();
        RoomActivity activity = open();
        // b01 sits under header B after the A rooms, so sections are grouped by first character
        // without regard to case.
        assertEquals(List.of("1|101 牡丹厅", "|102 玫瑰厅", "2|201 兰花厅", "A|A01 大厅一", "|A02 大厅二",
                "B|b01 包间一"), rows(activity));

        // "B" matches b01, so search ignores case as well, and in search results the section
        // header is hidden.
        search(activity, "B", 1);
        assertEquals(List.of("|b01 包间一"), rows(activity));
        ListAdapter shownForB = list(activity).getAdapter();
        // Cancel brings back all six rooms.
        activity.findViewById(R.id.button_cancel).performClick();
        AppHost.waitUntil(() -> list(activity).getAdapter().getCount() == 6);
        // "a0" matches A01 and A02, so position 1 in the next pick is A02.
        search(activity, "a0", 2);
        // A later search fills a list of its own, not the one an earlier result shows.
        assertEquals(1, shownForB.getCount());

        pick(activity, 1);
        assertEquals("A02", SecurityUtil.GetRoomInfo(activity).getRoomNo());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(7, result.getIntExtra("RequestCodeKey", 0));
        assertEquals("A02", ((Room) result.getParcelableExtra("RoomResult")).getRoomNo());
        assertTrue(activity.isFinishing());
        // The device record is sent after the activity finishes, so the test waits until the stub
        // has recorded it.
        AppHost.waitUntil(() -> stub.device("tablet-1") != null);
        assertEquals("A02", stub.device("tablet-1").get("RoomNo").getAsString());
        assertEquals("Player", stub.device("tablet-1").get("RoleType").getAsString());
    }

    @Test
    public void upClosesWithAnEmptyRoomResult() {
        RoomActivity activity = open();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Up also returns RESULT_OK, but with an empty string as RoomResult instead of a room,
        // while the request code still comes back.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("RoomResult"));
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("RequestCodeKey", 0));
    }

    @Test
    public void aRefusedDeviceWriteShowsTheServiceMessage() {
        // With an empty ANDROID_ID, the service refuses the device write, and its message is shown
        // as a toast.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "");
        pick(open(), 0);
        AppHost.waitUntil(() -> "DeviceID is required".equals(ShadowToast.getTextOfLatestToast()));
    }
}
