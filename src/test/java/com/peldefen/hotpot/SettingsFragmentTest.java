/*
 * Opens SettingsActivity and finds its SettingsFragment in the content frame. Checks that the
 * screen holds exactly five preferences with the expected keys, then edits VOD_SERVER_IP through
 * its dialog and reads the value back from default shared preferences.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void showsAPreferenceForEachKeyAndAnEditIsStored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        // Exactly five rather than at least five, so an added preference also fails this count.
        assertEquals(5, fragment.getPreferenceScreen().getPreferenceCount());
        for (String key : new String[] {"WEB_SERVER_IP", "VOD_SERVER_IP", "ROLE", "ORDER_MODE", "LEAVE_MODE"}) {
            assertNotNull(key, fragment.findPreference(key));
        }

        Preference vod = fragment.findPreference("VOD_SERVER_IP");
        vod.performClick();
        // Runs the transaction queued by the click now, so the dialog fragment can be found by its
        // tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The tag is the one the support preference library gives its preference dialog fragments.
        DialogFragment edit = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG");
        AlertDialog dialog = (AlertDialog) edit.getDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("127.0.0.2");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the OK handler's work completes before the stored value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("127.0.0.2", PreferenceManager.getDefaultSharedPreferences(activity).getString("VOD_SERVER_IP", ""));
    }
}
