/*
 * Starts SplashActivity and checks that it logs the token and, with no ad filled, opens sign-in
 * exactly once before finishing.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import xyz.dravanix.emotiontrashcan.ui.SplashActivity;
import xyz.dravanix.emotiontrashcan.ui.signin.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLogsTheTokenAndOpensSignInOnceWhenNoAdIsFilled() throws Exception {
        Host host = new Host();
        SplashActivity splash = host.start(SplashActivity.class, new Intent());

        // The token is taken to be any log under the app's tag longer than 10 characters.
        assertTrue("the instance-id token is logged", ShadowLog.getLogsForTag(EmotionApplication.TAG).stream()
                .anyMatch(log -> log.msg.length() > 10));
        // The ad's failure and the one-second timer both reach the main looper before the splash is destroyed.
        Thread.sleep(1200);
        Host.settle();
        assertTrue(splash.isFinishing());
        // Every recorded started intent is drained until null and only those naming SignInActivity
        // are counted, so a second sign-in start makes the count 2 and fails the test.
        int signIns = 0;
        Intent next;
        while ((next = shadowOf(Host.app()).getNextStartedActivity()) != null) {
            signIns += SignInActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals("sign-in opens once", 1, signIns);
    }
}
