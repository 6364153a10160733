/*
 * Builds the settings screen in I0 from root_preferences and links each keyed entry to a listener.
 * PreferenceClickListener kinds 0 to 2 cover mail, policy and more apps, PreferenceChangeListener
 * kinds 0 and 1 cover the two notification switches, and NicknamePreferenceListener covers
 * nickname_change. It also fills in the nickname and version summaries. i0 and m0 show and hide
 * the activity's typeTabBar view.
 */
package xyz.dravanix.emotiontrashcan.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import app.settings.nickname.NicknamePreferenceListener;

import o.v.f;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.R;

public final class SettingsPreferenceFragment extends f {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void I0(Bundle savedInstanceState, String rootKey) {
        // Inflate the root preferences and attach them to the preference manager
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
        // Each result of f is null-checked, so a key missing from the XML leaves that entry
        // without a listener rather than crashing.
        Preference mailPreference = f("developer_mail");
        if (mailPreference != null)
            mailPreference.setOnPreferenceClickListener(new PreferenceClickListener(0, this));

        Preference policyPreference = f("privacy_policy");
        if (policyPreference != null)
            policyPreference.setOnPreferenceClickListener(new PreferenceClickListener(1, this));

        Preference moreAppsPreference = f("more_apps");
        if (moreAppsPreference != null)
            moreAppsPreference.setOnPreferenceClickListener(new PreferenceClickListener(2, this));

        // The cast throws ClassCastException if this key holds another Preference type.
        // PreferenceChangeListener relies on these switches delivering Boolean values.
        SwitchPreference notificationSwitch = (SwitchPreference) f("notification_switch");
        if (notificationSwitch != null)
            notificationSwitch.setOnPreferenceChangeListener(new PreferenceChangeListener(0, this));

        SwitchPreference inAppNotificationSwitch = (SwitchPreference) f("notification_in_app");
        if (inAppNotificationSwitch != null)
            inAppNotificationSwitch.setOnPreferenceChangeListener(new PreferenceChangeListener(1, this));

        Context context = requireContext();
        String userName = ContextExtensions.getEmotionApplication(context).getUserName();
        updateNicknameSummary(userName);

        Preference versionPreference = f("app_version");
        PackageManager pm = null;
        // Without an Activity, pm stays null, the package lookup below is skipped and version ends
        // up null.
        Activity activity = m(); if (activity != null) pm = activity.getPackageManager();
        String packageName = ""; Activity packageActivity = m(); if (packageActivity != null && packageActivity.getPackageName() != null) packageName = packageActivity.getPackageName();
        PackageInfo info = null;
        if (pm != null) {
            try {
                info = pm.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // sneakyThrow rethrows the checked NameNotFoundException unwrapped. The throw
                // keyword only tells the compiler that this branch ends.
                throw sneakyThrow(e);
            }
        }
        String version  = null; if (info != null) version = info.versionName;
        if (versionPreference != null) {
            String format = getString(R.string.version_name);
            String summary = String.format(format, version);
            versionPreference.setSummary(summary);
        }

        Preference nicknamePreference = f("nickname_change");
        if (nicknamePreference != null)
            nicknamePreference.setOnPreferenceClickListener(new NicknamePreferenceListener(this));
    }

    @Override
    public void i0() {
        super.i0();
        // After the superclass call, makes typeTabBar visible when both the Activity and the view
        // exist. m0 reverses this with GONE.
        Activity activity = m();
        ConstraintLayout tabLayout = activity != null ? activity.findViewById(R.id.typeTabBar) : null;
        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void m0() {
        super.m0();
        Activity activity = m();
        ConstraintLayout tabLayout = activity != null ? activity.findViewById(R.id.typeTabBar) : null;
        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the summary of the entry keyed nickname, which is separate from the nickname_change
     * entry that gets the click listener. I0 calls it with the application's stored user name.
     */
    public final void updateNicknameSummary(String nickname) {
        Preference nicknamePreference = f("nickname");
        if (nicknamePreference != null) {
            String summary = I(R.string.nickname_format, nickname);
            nicknamePreference.setSummary(summary);
        }
    }

    @Override
    public void a0() {
        // Only delegates to the superclass.
        super.a0();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original exception is thrown
        // unchanged, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
