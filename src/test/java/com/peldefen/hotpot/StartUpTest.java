/*
 * Covers start-up: UpdateActivity must open MainActivity, finish itself and leave the vodc.db
 * database in place, with or without a network. The application must store default preferences. A
 * stored web server address must rebuild every URL constant when the application's onCreate runs
 * again.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private UpdateActivity start() {
        return Robolectric.buildActivity(UpdateActivity.class).setup().get();
    }

    private void assertOpensBoard(UpdateActivity activity) {
        // Reads the intent the activity started, so this must run after setup has driven the
        // activity through start-up.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(app.getDatabasePath("vodc.db").exists());
    }

    @Test
    public void updateActivityCopiesTheDatabaseAndOpensTheBoard() {
        assertOpensBoard(start());
    }

    @Test
    public void withoutNetworkItSaysSoAndGoesOn() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        UpdateActivity activity = start();
        assertEquals(app.getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());
        assertOpensBoard(activity);
    }

    @Test
    public void applicationStoresTheDefaults() {
        // No setup is called here; Robolectric creates the application before the test, and the
        // defaults are expected from that start.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("Cache", prefs.getString("ORDER_MODE", null));
        assertEquals("Slide", prefs.getString("LEAVE_MODE", null));
        assertEquals(Constants.WEB_SERVER_IP, prefs.getString("WEB_SERVER_IP", null));
        assertEquals(Constants.VOD_SERVER_IP, prefs.getString("VOD_SERVER_IP", null));
    }

    @Test
    public void aStoredServerAddressRebuildsEveryServerUrl() throws Exception {
        String fixed = Constants.WEB_SERVER_IP;
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("WEB_SERVER_IP", "127.0.0.1:9").commit();
        // The preference is committed first, so this second onCreate reads the new address.
        app.onCreate();
        // Checks every public field whose name starts with URL_; field.get(null) reads each one as
        // a static field.
        for (Field field : Constants.class.getFields()) {
            if (field.getName().startsWith("URL_")) {
                String url = (String) field.get(null);
                assertTrue(field.getName() + " = " + url, url.startsWith("http://127.0.0.1:9/"));
            }
        }
        // WEB_SERVER_IP is captured before onCreate, so this shows that the constant itself
        // changed and not only the URLs.
        assertTrue(!fixed.equals(Constants.WEB_SERVER_IP));
    }
}
