/*
 * Each test signs a user in through Host, starts MainActivity with an empty intent, and then
 * drives it with clicks. Host.settle runs after each click so that navigation transactions and
 * view-model updates are finished before the asserts read them. The tests cover three things: the
 * bottom bar's destinations, the two kind check boxes that exclude each other, and the quit dialog
 * opened by back.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.base.QuitDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;
import xyz.dravanix.emotiontrashcan.ui.settings.SettingsPreferenceFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void signIn() {
        // Runs before every test, so each MainActivity starts with a stored user and the name
        // preferences already set.
        Host.signIn("고운 피카츄", 3);
    }

    /**
     * Reads the current destination as the first child of the nav host fragment's child manager;
     * get(0) throws if nothing is shown.
     */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void bottomBarMovesBetweenHomeMyPostsAndSettings() {
        MainActivity activity = new Host().start(MainActivity.class, new Intent());
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("홈", activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.navigation_my_trash).performClick();
        Host.settle();
        assertTrue(shown(activity) instanceof ElnoDorFragment);

        activity.findViewById(R.id.navigation_settings).performClick();
        Host.settle();
        assertTrue(shown(activity) instanceof SettingsPreferenceFragment);
        // On settings, the kind bar is GONE rather than INVISIBLE; the home step below checks that
        // it comes back.
        assertEquals("the kind bar hides on settings", View.GONE, activity.findViewById(R.id.typeTabBar).getVisibility());

        activity.findViewById(R.id.navigation_home).performClick();
        Host.settle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.typeTabBar).getVisibility());
    }

    @Test
    public void kindBoxesStayExclusiveAndAreSharedThroughTheViewModel() {
        MainActivity activity = new Host().start(MainActivity.class, new Intent());
        CheckBox emotion = activity.findViewById(R.id.emotionButton);
        CheckBox gossip = activity.findViewById(R.id.gossipButton);

        // The click goes through the check box's own listener, so the check states and the view
        // model are read without settling.
        gossip.performClick();
        assertTrue(gossip.isChecked());
        assertFalse(emotion.isChecked());
        assertEquals("gossip", activity.getViewModel().emotionLiveData.getValue());

        // A second click on the checked gossip box unchecks it, and the activity then checks
        // emotion, so exactly one box stays checked.
        gossip.performClick();
        assertTrue("unchecking one box selects the other", emotion.isChecked());
        assertEquals("emotion", activity.getViewModel().emotionLiveData.getValue());
    }

    @Test
    public void backOpensTheQuitDialogWithoutAnAdAreaThenCancelOrQuit() {
        MainActivity activity = new Host().start(MainActivity.class, new Intent());

        // The dialog is looked up by the empty tag, the same tag used for each lookup below.
        activity.onBackPressed();
        Host.settle();
        QuitDialogFragment dialog = (QuitDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        View root = dialog.requireView();
        // Both the ad view and its border must be GONE, so the dialog shows no ad area at all.
        assertEquals(View.GONE, root.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.border).getVisibility());
        root.findViewById(R.id.cancelButton).performClick();
        Host.settle();
        // After cancel, the fragment is gone from the manager and the activity keeps running.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Host.settle();
        ((QuitDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).requireView()
                .findViewById(R.id.quitButton).performClick();
        // The finishing state is read right after the click, without settling.
        assertTrue(activity.isFinishing());
    }
}
