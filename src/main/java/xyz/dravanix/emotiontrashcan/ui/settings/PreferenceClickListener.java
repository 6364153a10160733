/*
 * Handles clicks on three settings entries, chosen by kind. Kind 0 opens a mail composer, 1 opens
 * PolicyActivity and 2 opens a store search by publisher. Each kind returns true to mark the click
 * consumed. SettingsPreferenceFragment assigns the kinds, and the fragment is kept as Object and
 * cast back where needed.
 */
package xyz.dravanix.emotiontrashcan.ui.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.PolicyActivity;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {

    public PreferenceClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                Intent email = new Intent("android.intent.action.SEND");
                email.putExtra("android.intent.extra.EMAIL", new String[]{"contact@studio.example"});
                email.putExtra("android.intent.extra.SUBJECT", "감정쓰레기통 - 문의드려요!");
                email.putExtra("android.intent.extra.TEXT", "무슨 일이냐면...");
                // The SEND intent carries the recipient, subject and body. The selector limits
                // matching apps to those handling SENDTO with a mailto URI, so only mail clients
                // appear in the chooser.
                email.setSelector(intent);
                Fragment settingsFragment = (SettingsPreferenceFragment) this.fragment;
                Intent chooser = Intent.createChooser(email, settingsFragment.getString(R.string.send_mail_ko));
                settingsFragment.startActivity(chooser);
                return true;
            }
            case 1: {
                Context context = ((SettingsPreferenceFragment) this.fragment).q();
                Class<?> clazz = PolicyActivity.class;
                Intent intent = new Intent(context, clazz);
                // When no Activity is returned, nothing starts, yet the click is still reported as
                // handled.
                Activity activity = ((SettingsPreferenceFragment) this.fragment).m();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return true;
            }
            case 2: {
                Fragment settingsFragment = (SettingsPreferenceFragment) this.fragment;
                try {
                    // The market scheme needs a store app. Without one, startActivity throws
                    // ActivityNotFoundException, and the catch opens the developer page over http
                    // instead.
                    Intent market = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example+Studio"));
                    settingsFragment.startActivity(market);
                } catch (ActivityNotFoundException e) {
                    Intent store = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio"));
                    ((Fragment)this.fragment).startActivity(store);
                }
                return true;
            }
            default:
                throw null;
        }
    }
    public final int kind;
    public final Object fragment;
}
