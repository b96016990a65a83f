/*
 * Checks SettingsActivity2 against the web service stub: the screen shows the device addresses,
 * and the role button flips between Client and Player, saving the choice under ROLE and sending it
 * to the stub under the device's Android ID. The server IP dialog saves a typed address and
 * rebuilds the service URLs from it. open drives the activity through its full setup, and
 * confirmServerIP types into the dialog and confirms it.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
public class SettingsActivity2Test {
    private HotpotServiceStub stub;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        stub = AppHost.startService();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static SettingsActivity2 open() {
        return Robolectric.buildActivity(SettingsActivity2.class).setup().get();
    }

    /**
     * Runs the dialog as a user would: opens it with the button, types into its field and presses
     * OK, then idles the main looper so work posted by the click runs before the caller asserts.
     */
    private static void confirmServerIP(SettingsActivity2 activity, String typed) {
        activity.findViewById(R.id.btnServerIP).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText(typed);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheAddressesAndTheRoleButtonTogglesStoresAndSendsTheRole() {
        // The Android ID is set before the activity opens, so the stub is expected to record the
        // device under this known key.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "tablet-2");
        SettingsActivity2 activity = open();
        assertTrue(((TextView) activity.findViewById(R.id.txtMacAddress)).getText().toString().startsWith("MAC Address:"));
        assertTrue(((TextView) activity.findViewById(R.id.txtIPAddress)).getText().toString().startsWith("IP Address:"));
        Button role = activity.findViewById(R.id.btnRole);
        assertEquals("Role:Client", role.getText().toString());

        role.performClick();
        assertEquals("Role:Player", role.getText().toString());
        assertEquals("Player", prefs.getString("ROLE", ""));
        // Polls because the stub may receive the role only after the click returns, whereas the
        // preference is already written when performClick ends.
        AppHost.waitUntil(() -> stub.device("tablet-2") != null);
        assertEquals("Player", stub.device("tablet-2").get("RoleType").getAsString());

        role.performClick();
        assertEquals("Client", prefs.getString("ROLE", ""));
        // The device entry already exists from the first click, so only its RoleType is polled
        // here.
        AppHost.waitUntil(() -> "Client".equals(stub.device("tablet-2").get("RoleType").getAsString()));
    }

    @Test
    public void theServerIPDialogStoresATypedAddressAndRefusesAnEmptyOne() {
        SettingsActivity2 activity = open();
        confirmServerIP(activity, "127.0.0.1:9");
        assertEquals("127.0.0.1:9", prefs.getString("WEB_SERVER_IP", ""));
        // Constants holds the URLs as static strings, and both are rebuilt from the new address
        // with the service path kept.
        assertEquals("http://127.0.0.1:9/HOTPOTService.svc/GetRooms", Constants.URL_GET_ROOM);
        assertEquals("http://127.0.0.1:9/HOTPOTService.svc/OrderSong", Constants.URL_ORDER_SONG);

        // An empty entry shows the input_server_ip toast and leaves the stored address as it was.
        confirmServerIP(activity, "");
        assertEquals(activity.getString(R.string.input_server_ip), ShadowToast.getTextOfLatestToast());
        assertEquals("127.0.0.1:9", prefs.getString("WEB_SERVER_IP", ""));
    }
}
