/*
 * Sends broadcasts to the app's receivers under Robolectric and checks the alarms, activities and
 * services they start. Broadcasts are delivered on the main looper, so send idles it before any
 * check runs. ScreenReceiver's screen-on and screen-off intents change a state that the bridge
 * receivers consult. The After method sends screen-on so that a test that switched the screen off
 * does not block services in the test after it.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.peldefen.broadcastreceivers.ScreenReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void screenOnAgain() {
        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendToBridges() {
        send(new Intent(app, RoomServiceBridgeReceiver.class));
        send(new Intent(app, AsyncServerServiceBridgeReceiver.class));
    }

    private void assertStartsRegistered(Class<?> service) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        // A non-null resolveService means the started service is declared in the manifest, not
        // just named in the intent.
        assertNotNull(app.getPackageManager().resolveService(started, 0));
    }

    @Test
    public void bootSchedulesTheRoomServiceBridgeTenSecondsAheadAndOpensUpdate() {
        // Taking the time before and after the broadcast brackets the moment the alarm was set;
        // for example, with before at 1000 and after at 1005, the trigger time must fall between
        // 11000 and 11005.
        long before = Calendar.getInstance().getTimeInMillis();
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        long after = Calendar.getInstance().getTimeInMillis();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 10000 && alarm.getTriggerAtMs() <= after + 10000);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertTrue(alarm.isAllowWhileIdle());
        // The alarm's PendingIntent is a broadcast aimed at RoomServiceBridgeReceiver, so the
        // bridge runs again once the alarm fires.
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(RoomServiceBridgeReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        Intent update = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver's
        // context rather than from an activity.
        assertTrue((update.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bridgesStartTheirServicesOnlyWhileTheScreenIsOn() {
        sendToBridges();
        assertStartsRegistered(RoomService.class);
        assertStartsRegistered(AsyncServerService.class);

        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        sendToBridges();
        // With the screen off, neither bridge starts any service.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
