/*
 * Saves settings switch changes into the application's SharedPreferences, with one class serving
 * two switches. kind 0 writes is_noti_on and kind 1 writes noti_popup_in_app, matching the numbers
 * SettingsPreferenceFragment passes. The fragment is stored as Object and cast back on each change
 * to reach its context.
 */
package xyz.dravanix.emotiontrashcan.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.Preference;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.EmotionApplication;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public PreferenceChangeListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference, Object newValue) {
        // Any kind other than 0 or 1 reaches default, where throw null raises a
        // NullPointerException.
        switch (kind) {
            case 0: {
                Log.d("SettingsPreference", "preference : " + preference + ", " + newValue);
                // requireContext throws IllegalStateException when the fragment is detached. The
                // cast fails if fragment is not a SettingsPreferenceFragment.
                Context context = ((SettingsPreferenceFragment) this.fragment).requireContext();
                EmotionApplication application = ContextExtensions.getEmotionApplication(context);
                // The stored value is newValue, the state the user chose.
                boolean newState = (Boolean) newValue;
                SharedPreferences prefs = application.getPreferences();
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor editor2 = editor.putBoolean("is_noti_on", newState);
                // apply updates memory at once and writes to disk in the background, so there is
                // no result to check.
                editor2.apply();
                // Returning true lets the switch accept the new state and show it.
                return true;
            }
            case 1: {
                Log.d("SettingsPreference", "preference : " + preference + ", " + newValue);
                Context context = ((SettingsPreferenceFragment) this.fragment).requireContext();
                EmotionApplication application = ContextExtensions.getEmotionApplication(context);
                boolean newInAppState = (Boolean) newValue;
                SharedPreferences prefs = application.getPreferences();
                SharedPreferences.Editor editor = prefs.edit();
                SharedPreferences.Editor editor2 = editor.putBoolean("noti_popup_in_app", newInAppState);
                editor2.apply();
                return true;
            }
            default:
                throw null;
        }
    }
    public final int kind;
    public final Object fragment;
}
