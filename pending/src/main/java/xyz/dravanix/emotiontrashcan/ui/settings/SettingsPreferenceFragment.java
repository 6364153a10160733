package xyz.dravanix.emotiontrashcan.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import app.settings.nickname.NicknamePreferenceListener;

import o.v.f;
import o.v.i;
import o.v.j;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.R;

public final class SettingsPreferenceFragment extends f {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void I0(Bundle savedInstanceState, String rootKey) {
        // Inflate the root preferences and attach them to the preference manager
        j preferenceManager = this.a0;
        // The manager must already exist, so this may only run once the base onCreate has set it
        // up.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context preferenceContext = q();
        // This flag stays set for the whole inflation. It is cleared only after the pending editor
        // has been applied, so keep these steps in this order.
        preferenceManager.e = true;
        i inflater = new i(preferenceContext, preferenceManager);
        PreferenceScreen preferenceScreen = null;
        XmlResourceParser parser = preferenceContext.getResources().getXml(R.xml.root_preferences);
        Preference preference;
        // The parser is closed in finally, so it is released even if inflation throws.
        try {
            preference = inflater.c(parser, null);
        } finally {
            parser.close();
        }
        // The root of root_preferences must be a PreferenceScreen, or this cast throws.
        preferenceScreen = (PreferenceScreen)preference;
        preferenceScreen.J(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;

        PreferenceScreen p = preferenceScreen;
        // A non-null rootKey swaps in a nested screen. A missing key or a non-screen preference
        // ends in IllegalArgumentException.
        if (rootKey != null) {
            Preference preference2 = p.c0(rootKey);
            if (!(preference2 instanceof PreferenceScreen))
                throw new IllegalArgumentException("Preference object with key " + rootKey +
                    " is not a PreferenceScreen");
            p = (PreferenceScreen) preference2;
        }
        j preferenceManager2 = this.a0;
        PreferenceGroup oldScreen = preferenceManager2.g;
        boolean result = false;
        // The screen is replaced only when it differs, and N() runs on the old screen first.
        if (p != oldScreen) {
            if (oldScreen != null) {
                oldScreen.N();
            }
            preferenceManager2.g = p;
            result = true;
        }
        boolean result1 = result & result;
        if (result1) {
            if (p != null) {
                this.c0 = true;
                // Message 1 is sent only if none is queued, so repeated calls don't stack.
                if (this.d0 && !this.f0.hasMessages(1)) {
                    this.f0.obtainMessage(1).sendToTarget();
                }
            }
        }
        // Each listener is attached only if its key exists. The numbers must match the listener
        // switch cases: 0 mail, 1 policy, 2 more apps.
        Preference mailPreference = f("developer_mail");
        if (mailPreference != null)
            mailPreference.k = new PreferenceClickListener(0, this);

        Preference policyPreference = f("privacy_policy");
        if (policyPreference != null)
            policyPreference.k = new PreferenceClickListener(1, this);

        Preference moreAppsPreference = f("more_apps");
        if (moreAppsPreference != null)
            moreAppsPreference.k = new PreferenceClickListener(2, this);

        // Throws ClassCastException if this key is bound to a non-switch preference. Kind 0 and 1
        // select which preference key gets written.
        SwitchPreference notificationSwitch = (SwitchPreference) f("notification_switch");
        if (notificationSwitch != null)
            notificationSwitch.j = new PreferenceChangeListener(0, this);

        SwitchPreference inAppNotificationSwitch = (SwitchPreference) f("notification_in_app");
        if (inAppNotificationSwitch != null)
            inAppNotificationSwitch.j = new PreferenceChangeListener(1, this);

        Context context = requireContext();
        String userName = ContextExtensions.getEmotionApplication(context).getUserName();
        updateNicknameSummary(userName);

        Preference versionPreference = f("app_version");
        PackageManager pm = null;
        Activity activity = m(); if (activity != null) pm = activity.getPackageManager();
        // With no activity, pm stays null, so the empty package name is never looked up.
        String packageName = ""; Activity packageActivity = m(); if (packageActivity != null && packageActivity.getPackageName() != null) packageName = packageActivity.getPackageName();
        PackageInfo info = null;
        if (pm != null) {
            try {
                info = pm.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // throw makes the compiler treat this path as ending. sneakyThrow itself rethrows
                // the checked exception unchanged.
                throw sneakyThrow(e);
            }
        }
        // version stays null when detached, and that null is still formatted into the summary.
        String version  = null; if (info != null) version = info.versionName;
        if (versionPreference != null) {
            String format = getString(R.string.version_name);
            String summary = String.format(format, version);
            versionPreference.Z(summary);
        }

        Preference nicknamePreference = f("nickname_change");
        if (nicknamePreference != null)
            nicknamePreference.k = new NicknamePreferenceListener(this);
    }

    @Override
    public void i0() {
        // Shows the activity's tab bar again; m0 hides it. Does nothing if detached or if the bar
        // is absent.
        super.i0();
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
     * Public so the nickname summary can be refreshed after it changes. The nickname is passed as
     * the format argument of nickname_format.
     */
    public final void updateNicknameSummary(String nickname) {
        Preference nicknamePreference = f("nickname");
        if (nicknamePreference != null) {
            String summary = I(R.string.nickname_format, nickname);
            nicknamePreference.Z(summary);
        }
    }

    @Override
    public void a0() {
        super.a0();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
