package com.peldefen.hotpot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import hotpotstub.HotpotServiceStub;

/**
 * The host's part under Robolectric, for the start command and the tests: starts the service
 * stand-in on loopback and points the app at it, hands RoomService's binder to bindService, and
 * runs the main looper while background tasks finish.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the stand-in on a free loopback port and points the app at it. */
    public static HotpotServiceStub startService() throws IOException {
        HotpotServiceStub stub = HotpotServiceStub.start();
        pointAt(stub.hostAndPort());
        return stub;
    }

    /** Stores WEB_SERVER_IP and rebuilds the URLs, as SettingsActivity2 does. */
    public static void pointAt(String hostAndPort) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.KEY_WEB_SERVER_IP, hostAndPort).commit();
        Constants.UpdateServerIP(hostAndPort);
    }

    /** bindService(RoomService) then delivers the real service's binder. */
    public static void registerRoomService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RoomService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RoomService.class),
                Robolectric.buildService(RoomService.class, intent).create().get().onBind(intent));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
