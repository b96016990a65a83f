/*
 * Drives RoomService against a local stub of the HOTPOT web service. setUp starts the stub and
 * tearDown stops it. Each test starts the service with two registered callbacks, waits for its
 * completion toast, then checks which callbacks received a result.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peldefen.wcf.ServiceResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hotpotstub.HotpotServiceStub;

@RunWith(RobolectricTestRunner.class)
public class RoomServiceTest {
    private HotpotServiceStub stub;
    private final List<ServiceResult> first = new ArrayList<>();
    private final List<ServiceResult> last = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        stub = AppHost.startService();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private void startService() {
        RoomService service = Robolectric.buildService(RoomService.class).create().get();
        service.Register((result, code) -> first.add(result));
        service.Register((result, code) -> last.add(result));
        service.onStartCommand(new Intent(), 0, 1);
        // Polls until the service shows its completion toast, so the asserts run only once the
        // fetch has ended.
        AppHost.waitUntil(() -> "RoomService OnCompleted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aStartFetchesTheWaitCallsForTheCallbackRegisteredLast() {
        startService();
        // Only the callback registered last receives the result; the earlier registration gets
        // nothing.
        assertTrue(first.isEmpty());
        assertEquals(1, last.size());
        assertEquals(3, ((WaitCallsRequestResult) last.get(0)).Bills.size());
        // Each wait call is rendered as lines that each end in a newline, with every item written
        // as name * count.
        assertEquals("1612160003\n鲁肉饭 * 1\n酸梅汤 * 4\n",
                ((WaitCallsRequestResult) last.get(0)).getWaitcalls().get(2));
    }

    @Test
    public void aFailedFetchReachesNoCallback() {
        // Stopping the stub before the start makes the fetch fail.
        stub.stop();
        startService();
        assertTrue(first.isEmpty());
        assertTrue(last.isEmpty());
    }
}
