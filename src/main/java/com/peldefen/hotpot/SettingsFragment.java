/*
 * Preference screen built from the preferencesv7 XML resource through the support-library
 * PreferenceFragmentCompat.
 */
package com.peldefen.hotpot;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.preferencesv7);
    }
}
