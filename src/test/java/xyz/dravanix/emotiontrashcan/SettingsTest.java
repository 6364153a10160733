/*
 * Drives the settings screen of a signed-in user under Robolectric and checks what each preference
 * does when clicked. The setup signs in, starts MainActivity, taps the settings tab and keeps the
 * shown SettingsPreferenceFragment. Each test then clicks preferences by key and checks summaries,
 * stored values or recorded started intents.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.SwitchPreference;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.dravanix.emotiontrashcan.ui.PolicyActivity;
import xyz.dravanix.emotiontrashcan.ui.settings.SettingsPreferenceFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final EmotionApplication application = (EmotionApplication) Host.app();
    private final Host host = new Host();
    private String uid;
    private SettingsPreferenceFragment settings;

    @Before
    public void openSettings() {
        uid = Host.signIn("테스터", 3);
        MainActivity activity = host.start(MainActivity.class, new Intent());
        activity.findViewById(R.id.navigation_settings).performClick();
        Host.settle();
        settings = (SettingsPreferenceFragment) MainScreenTest.shown(activity);
    }

    /**
     * A key with no preference, or a preference with no summary, ends in a NullPointerException,
     * so the test fails instead of comparing text.
     */
    private String summary(String key) {
        return settings.findPreference(key).getSummary().toString();
    }

    /**
     * Robolectric returns the next recorded started intent and removes it, or null when none is
     * left, so two clicks need two calls.
     */
    private static Intent started() {
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void showsTheNicknameAndVersionAndChangesTheNickname() {
        assertEquals("테스터 님", summary("nickname"));
        assertEquals("버전 1.0", summary("app_version"));

        settings.findPreference("nickname_change").performClick();

        // The name is read after the click, and assertNotEquals proves the click replaced the
        // signed-in name.
        String name = application.getUserName();
        assertNotEquals("테스터", name);
        assertEquals(name + " 님", summary("nickname"));
        // The new name must also be the name field of the snapshot fetched with uid, so the change
        // reaches the stored user as well as the device.
        assertEquals(name, FirebaseFirestore.getInstance().a("users").j(uid).c().getResult().getString("name"));
    }

    @Test
    public void contactOpensAMailChooserWithAddressSubjectAndText() {
        settings.findPreference("developer_mail").performClick();

        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("메일 보내기", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The send intent carries a selector whose data is a bare mailto: URI, which narrows the
        // chooser to apps that handle mail.
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());
        assertArrayEquals(new String[] {"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("감정쓰레기통 - 문의드려요!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("무슨 일이냐면...", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyPageShowsItsTitleLoadsItsPageAndClosesFromItsMenu() throws Exception {
        settings.findPreference("privacy_policy").performClick();

        PolicyActivity policy = (PolicyActivity) host.follow();
        assertEquals("개인정보 처리방침", ((TextView) policy.findViewById(R.id.appbarTitle)).getText().toString());
        assertEquals(policy.getString(R.string.url_policy),
                shadowOf((WebView) policy.findViewById(R.id.personalInfoWebView)).getLastLoadedUrl());

        ((Toolbar) policy.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_close, 0);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreOrItsWebPageWhereNoStoreAppExists() {
        settings.findPreference("more_apps").performClick();
        // With activity checking off, Robolectric records any started intent, so this shows the
        // market search URI is tried first.
        assertEquals("market://search?q=pub:Example+Studio", started().getDataString());

        String web = "http://play.google.com/store/apps/developer?id=Example+Studio";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(Host.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that nothing resolves fails, so the market
        // intent now fails while the registered web URL resolves, and the second click must start
        // the web address.
        shadowOf(Host.app()).checkActivities(true);
        settings.findPreference("more_apps").performClick();
        assertEquals(web, started().getDataString());
    }

    @Test
    public void switchesStoreTheStateTheUserChoseBothWays() {
        SwitchPreference notifications = settings.findPreference("notification_switch");
        SwitchPreference popUps = settings.findPreference("notification_in_app");
        assertTrue(notifications.isChecked() && popUps.isChecked());

        notifications.performClick();
        popUps.performClick();
        assertFalse(notifications.isChecked() || popUps.isChecked());
        // getBoolean defaults to true here, so false can only come from a stored false.
        assertFalse(application.getPreferences().getBoolean("is_noti_on", true));
        // 3 and 4 equal the platform's IMPORTANCE_DEFAULT and IMPORTANCE_HIGH, so turning pop-ups
        // off lowers the importance from high to default.
        assertEquals("pop-ups off: default importance", 3, application.getNotificationImportance());

        notifications.performClick();
        popUps.performClick();
        // The default is now false, so true proves the switch stored true again.
        assertTrue(application.getPreferences().getBoolean("is_noti_on", false));
        assertEquals(4, application.getNotificationImportance());
    }
}
