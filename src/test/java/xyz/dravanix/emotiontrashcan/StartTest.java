package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

        assertTrue("the instance-id token is logged", ShadowLog.getLogsForTag(EmotionApplication.TAG).stream()
                .anyMatch(log -> log.msg.length() > 10));
        Intent signIn = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        host.follow();
        Thread.sleep(1200);
        Host.settle();
        // The one-second timer went with the splash screen: sign-in is not opened a second time.
        Intent next;
        while ((next = shadowOf(Host.app()).getNextStartedActivity()) != null) {
            assertFalse(SignInActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
