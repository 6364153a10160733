/*
 * Robolectric tests of the writing screen, each signed in through Host before it runs. dump types
 * a body and taps the dump button; the tests then check the toast, the stored posts of each kind,
 * the topic subscriptions and how the screen closes.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import app.ui.dialog.LoadingDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.dump.DumpActivity;

@RunWith(RobolectricTestRunner.class)
public class DumpTest {
    private String uid;

    @Before
    public void signIn() {
        uid = Host.signIn("고운 피카츄", 3);
    }

    private static List<Emotion> stored(String collection) {
        return FirebaseFirestore.getInstance().a(collection).get(Source.DEFAULT).getResult().f(Emotion.class);
    }

    /** Types the body and taps the dump button, past the button's 300 ms throttle; returns the toast. */
    private static String dump(DumpActivity activity, String body) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.dumpBodyEditText)).setText(body);
        // 320 ms leaves 20 ms past the throttle, so each tap counts even right after the previous
        // one.
        Thread.sleep(320);
        activity.findViewById(R.id.dumpButton).performClick();
        Host.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPostFromTheHomeWriteButtonIsStoredCleanedAndMaskedThenTheScreenClosesWithOk() throws Exception {
        Host host = new Host();
        host.start(MainActivity.class, new Intent());
        host.front().findViewById(R.id.writeButton).performClick();
        DumpActivity activity = (DumpActivity) host.follow();

        // The input has outer spaces, a run of three spaces, two blank lines and a space after a
        // newline. It is stored trimmed, with single spaces and one newline, and "fuck" becomes
        // four stars.
        assertEquals("작성되었습니다.", dump(activity, "  오늘은   정말\n\n\n fuck 힘들다  "));

        Emotion emotion = stored("emotions").get(0);
        assertEquals("오늘은 정말\n**** 힘들다", emotion.getBody());
        assertEquals(uid, emotion.getAuthorId());
        assertTrue(stored("gossip").isEmpty());
        TopicsSubscriber topics = FirebaseMessaging.getInstance(FirebaseApp.getInstance()).f.getResult();
        // The author is subscribed to both the comments topic and the likes topic of the new post,
        // each named by its id.
        assertTrue(topics.isSubscribed(emotion.getId() + "-comments"));
        assertTrue(topics.isSubscribed(emotion.getId() + "-likes"));
        // RESULT_OK is the result HomeFragment checks before it acts on the list.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheWritingScreenBackOrPostedRaisesNoError() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler, so any error raised while the screen
        // closes ends up in the list; the reset in finally keeps the handler from carrying into
        // other tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Host host = new Host();
            host.start(MainActivity.class, new Intent());
            host.front().findViewById(R.id.writeButton).performClick();
            // The first visit ends with a back press and the second with a post; neither may raise
            // an error.
            host.follow().onBackPressed();
            host.follow();

            host.front().findViewById(R.id.writeButton).performClick();
            assertEquals("작성되었습니다.", dump((DumpActivity) host.follow(), "오늘은 정말 길었다"));
            host.follow();
            assertEquals(Collections.emptyList(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void refusedTapsStoreNothingAndLeaveTheScreenUsable() throws Exception {
        DumpActivity activity = new Host().start(DumpActivity.class, new Intent().putExtra("item_type", "emotion"));

        assertEquals("내용을 입력해주세요.", dump(activity, ""));
        // One character over the limit is refused with the length toast; exactly 1500 characters
        // is accepted below.
        assertEquals("1500자 이내로 작성해주세요", dump(activity, String.join("", Collections.nCopies(1501, "가"))));
        assertTrue(stored("emotions").isEmpty());
        assertNull("no loading dialog is left over the screen",
                activity.getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getName()));
        assertFalse(activity.isFinishing());

        // The gossip button switches the kind, so the 1500-character post lands only in gossip.
        activity.findViewById(R.id.gossipButton).performClick();
        String exactly1500 = String.join("", Collections.nCopies(1500, "가"));
        assertEquals("작성되었습니다.", dump(activity, exactly1500));
        assertEquals(exactly1500, stored("gossip").get(0).getBody());
        assertTrue(stored("emotions").isEmpty());

        DumpActivity next = new Host().start(DumpActivity.class, new Intent().putExtra("item_type", "gossip"));
        String refused = dump(next, "한 번 더");
        // A second post from a fresh screen within two minutes is refused. The pattern accepts a
        // remaining wait of 100 to 120 seconds, so up to 20 seconds may pass between the two
        // posts.
        assertTrue(refused, refused.matches("글은 2분에 한 번 쓸 수 있어요. (1[01]\\d|120)초 후에 다시 써주세요."));
        assertEquals(1, stored("gossip").size());
    }

    @Test
    public void anExiledUserIsRefused() throws Exception {
        // The user document is marked exiled before the screen opens.
        FirebaseFirestore.getInstance().a("users").j(uid).e("exiled", true);
        DumpActivity activity = new Host().start(DumpActivity.class, new Intent().putExtra("item_type", "gossip"));

        assertEquals("신고가 누적되어 글을 쓸 수 없습니다.", dump(activity, "안녕"));
        assertTrue(stored("gossip").isEmpty());
    }
}
