/*
 * Exercises MainActivity's board of waiting bills, which are fetched from the service stub and
 * shown in a GridView with one cell per bill. setUp starts the stub and registers the room service
 * through AppHost. Individual tests stop the stub, replace it or point AppHost at a bad path to
 * get empty, failed and HTTP error answers. The helper texts renders each adapter position to read
 * a cell's text.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import hotpotstub.HotpotServiceStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HotpotServiceStub stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHost.startService();
        AppHost.registerRoomService();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> texts(MainActivity activity) {
        GridView grid = activity.findViewById(R.id.gridView1);
        ListAdapter adapter = grid.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView builds a fresh cell for each position, so the text can be
            // read whether or not the grid has laid that cell out.
            texts.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.textView1)).getText().toString());
        }
        return texts;
    }

    @Test
    public void boardShowsWaitingBillsAndATapHandlesOne() {
        MainActivity activity = open();
        GridView grid = activity.findViewById(R.id.gridView1);
        // The stub's default data holds three waiting bills; each cell shows the bill number, then
        // one "dish * count" line per item, each ending in a newline.
        AppHost.waitUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals("1612160001\n牛肉锅 * 2\n白饭 * 3\n", texts(activity).get(0));
        assertEquals("1612160002\n羊肉锅 * 1\n", texts(activity).get(1));

        // Clicking the cell's text view handles that bill, and the board fetches again without it,
        // leaving 2.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.textView1).performClick();
        AppHost.waitUntil(() -> grid.getAdapter().getCount() == 2);
        assertFalse(String.join("", texts(activity)).contains("1612160002"));
    }

    @Test
    public void emptyAnswerShowsNoDataAndTheEmptyViewFetchesAgain() throws Exception {
        stub.stop();
        File empty = File.createTempFile("bills", ".json");
        Files.write(empty.toPath(), "{\"Bills\": []}".getBytes(StandardCharsets.UTF_8));
        // The new stub serves a file holding an empty Bills array; AppHost is pointed at it
        // because it is a different stub from the one setUp started.
        stub = HotpotServiceStub.start(0, empty);
        AppHost.pointAt(stub.hostAndPort());
        MainActivity activity = open();
        // An empty answer produces two toasts, and the later one starts with the no_data text.
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.no_data)));
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());

        // Both the no-data text and the refresh button fetch again, and each fetch adds one toast,
        // taking the count from 2 to 3 and then to 4.
        activity.findViewById(R.id.txtNoData).performClick();
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        activity.findViewById(R.id.btnRefresh).performClick();
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() == 4);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.no_data)));
    }

    @Test
    public void aServiceThatIsDownShowsItsError() {
        stub.stop();
        MainActivity activity = open();
        // With the stub stopped, the exception's class name appears in the toast and the grid
        // stays empty.
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridView1)).getAdapter().getCount());
    }

    @Test
    public void anHttpErrorShowsItsStatus() {
        AppHost.pointAt(stub.hostAndPort() + "/nowhere");
        open();
        // Unlike LoginActivity's "Error Code" format, this screen reports the HTTP failure as
        // "Server returned HTTP 404".
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Server returned HTTP 404"));
    }

    @Test
    public void twoBackPressesWithinTwoSecondsCloseTheBoard() {
        MainActivity activity = open();
        // The first press only shows the warning toast; a second press right after it finishes the
        // activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.double_click_to_exist), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
