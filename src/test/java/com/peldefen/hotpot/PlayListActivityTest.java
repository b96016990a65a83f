/*
 * Tests PlayListActivity, which shows a to-play list and a played list, each in a ListView with
 * its own empty view. Rows are written beforehand through PlayListsDataSource and
 * PlayedListsDataSource, opened in setUp, so the activity reads the same local database. Once a
 * room is logged in, the lists come from the service stub instead. Long-press dialogs,
 * onActivityResult for adding and editing, and the up button are driven directly, and the tests
 * check both the rows shown and the rows stored.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import hotpotstub.HotpotServiceStub;

@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HotpotServiceStub stub;
    private PlayListsDataSource playLists;
    private PlayedListsDataSource playedLists;

    @Before
    public void setUp() throws Exception {
        stub = AppHost.startService();
        playLists = new PlayListsDataSource(app);
        playLists.open();
        playedLists = new PlayedListsDataSource(app);
        playedLists.open();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private PlayList storePlayList(String songName) {
        return playLists.createPlayList("P", "A01", "C1", "S1", 1L, songName, ";7;", "a", "T1", "流行", "L1", "国语",
                0L, 1L, 0L);
    }

    private void storePlayedList(String songName) {
        playedLists.createPlayedList("D", "A01", "C1", "S1", 1L, songName, ";7;", "a", "T1", "流行", "L1", "国语",
                0L, 1L, "2024/01/01 20:00", 1L, 240L);
    }

    private static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String song(Activity activity, int listId, int position) {
        // Reads the song name text of the row at position from the list's adapter, through
        // Rows.text.
        return Rows.text(list(activity, listId).getAdapter(), position, R.id.txtSongName);
    }

    private static void longPressAndAnswer(ListView listView, int position, int button) {
        // The listener is called directly with a null view and the position as the id, so the
        // handler has to work from the position alone.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, position, position);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Idling runs anything the button click posted, such as a list refresh, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLocalListsShowUntilTheRoomsListsFromTheServiceReplaceThem() {
        PlayListActivity empty = Robolectric.setupActivity(PlayListActivity.class);
        // With an empty database, both empty views are shown.
        assertEquals(View.VISIBLE, empty.findViewById(android.R.id.empty).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.listViewPlayListedEmpty).getVisibility());

        storePlayList("本地歌");
        storePlayedList("本地已唱");
        PlayListActivity local = Robolectric.setupActivity(PlayListActivity.class);
        assertEquals("本地歌", song(local, R.id.listViewPlayList, 0));
        assertEquals("本地已唱", song(local, R.id.listViewPlayedList, 0));
        assertEquals(View.GONE, local.findViewById(android.R.id.empty).getVisibility());
        assertEquals(View.GONE, local.findViewById(R.id.listViewPlayListedEmpty).getVisibility());

        // From this room login on, the activity fetches the room's lists from the stub, which
        // holds two to-play songs and one played song, and these replace the local rows.
        SecurityUtil.RoomLogin(app, new Gson().fromJson("{\"RoomNo\":\"101\",\"RoomName\":\"牡丹厅\"}", Room.class));
        PlayListActivity room = Robolectric.setupActivity(PlayListActivity.class);
        // Both lists are awaited together because the service answers asynchronously.
        AppHost.waitUntil(() -> list(room, R.id.listViewPlayList).getAdapter().getCount() == 2
                && "小城故事".equals(song(room, R.id.listViewPlayedList, 0)));
        assertEquals("月亮代表我的心", song(room, R.id.listViewPlayList, 0));
        assertEquals("海阔天空", song(room, R.id.listViewPlayList, 1));
        assertEquals(1, list(room, R.id.listViewPlayedList).getAdapter().getCount());
    }

    @Test
    public void okOnALongPressDeletesTheRowAndCancelKeepsIt() {
        storePlayList("一");
        storePlayList("二");
        storePlayedList("已唱");
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        ListView playList = list(activity, R.id.listViewPlayList);

        // Cancel (negative) keeps the row in both the list and the database.
        longPressAndAnswer(playList, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, playList.getAdapter().getCount());
        assertEquals(2, playLists.getAllPlayList().size());

        // OK (positive) deletes row 0 from the list and the database, so "二" moves up to position
        // 0.
        longPressAndAnswer(playList, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, playList.getAdapter().getCount());
        assertEquals("二", song(activity, R.id.listViewPlayList, 0));
        assertEquals("二", playLists.getAllPlayList().get(0).getSongName());

        longPressAndAnswer(list(activity, R.id.listViewPlayedList), 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(activity, R.id.listViewPlayedList).getAdapter().getCount());
        assertEquals(0, playedLists.getAllPlayedList().size());
    }

    @Test
    public void addAndEditResultsAreStoredAndShownAndUpClosesWithOk() {
        PlayList stored = storePlayList("一");
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        ListView playList = list(activity, R.id.listViewPlayList);

        PlayList added = new PlayList();
        // Copy fills every field from the stored row, and only the name is changed afterwards.
        added.Copy(stored);
        added.setSongName("新歌");
        // A cancelled result with null data is ignored; the next result is the only one that adds
        // a row, so "新歌" lands at position 1.
        activity.onActivityResult(PlayListActivity.REQUEST_CODE_ADD, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(PlayListActivity.REQUEST_CODE_ADD, Activity.RESULT_OK,
                new Intent().putExtra(PlayListActivity.KEY, added));
        assertEquals("资料已新增", ShadowToast.getTextOfLatestToast());
        assertEquals("新歌", song(activity, R.id.listViewPlayList, 1));
        assertEquals("新歌", playLists.getAllPlayList().get(1).getSongName());

        PlayList edited = new PlayList();
        edited.Copy(stored);
        edited.setSongName("改名");
        Intent edit = new Intent().putExtra(PlayListActivity.KEY, edited);
        // An edit result without POSITION_KEY is refused with a toast and changes nothing on
        // screen or in the database.
        activity.onActivityResult(PlayListActivity.REQUEST_CODE_EDIT, Activity.RESULT_OK, edit);
        assertEquals("缺少 Position 资料，无法更新", ShadowToast.getTextOfLatestToast());
        assertEquals("一", song(activity, R.id.listViewPlayList, 0));
        assertEquals("一", playLists.getAllPlayList().get(0).getSongName());

        // putExtra returns the same intent, so this sends the earlier edit with position 0 added,
        // and row 0 is replaced in place while the count stays at 2.
        activity.onActivityResult(PlayListActivity.REQUEST_CODE_EDIT, Activity.RESULT_OK,
                edit.putExtra(PlayListActivity.POSITION_KEY, 0));
        assertEquals("资料已更新", ShadowToast.getTextOfLatestToast());
        assertEquals("改名", song(activity, R.id.listViewPlayList, 0));
        assertEquals("改名", playLists.getAllPlayList().get(0).getSongName());
        assertEquals(2, playList.getAdapter().getCount());

        // The up button finishes the activity with RESULT_OK.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
