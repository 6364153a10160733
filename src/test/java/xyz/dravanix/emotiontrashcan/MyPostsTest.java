/*
 * Opens MainActivity straight on the my-posts screen for a signed-in user, after the tests have
 * stored posts of their own and of another author through Host. The tests then check the rows the
 * list shows. They wait for rows by polling the attached RecyclerView children until their body
 * texts match exactly, in order. Row actions are clicked on those children: cheer up, comments,
 * and the menu's delete with its confirmation. Stored documents are then read back from the
 * collection each post lives in, and CommentActivity launches are read from the next started
 * activity.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {
    /**
     * The signed-in uid, used as the author of the posts that should count as the user's own.
     */
    private String uid;

    @Before
    public void signIn() {
        uid = Host.signIn("고운 피카츄", 3);
    }

    private static MainActivity openMyPosts() {
        // The first_fragment value 333 selects the my-posts screen; PushTest expects the same
        // extra from a like notification.
        return new Host().start(MainActivity.class, new Intent().putExtra("first_fragment", 333));
    }

    /**
     * Reads only attached child views, so it lists the rows laid out on screen, not every adapter
     * item.
     */
    private static List<String> bodies(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.elnoDorRecyclerView);
        List<String> bodies = new ArrayList<>();
        for (int n = 0; n < list.getChildCount(); n++) {
            bodies.add(((TextView) list.getChildAt(n).findViewById(R.id.emotionBodyTextView)).getText().toString());
        }
        return bodies;
    }

    private static void awaitRows(MainActivity activity, String... expected) {
        // Polls for up to five seconds until the list equals the expected one in order; with no
        // arguments it waits for an empty list.
        Host.await("rows " + Arrays.toString(expected), () -> bodies(activity).equals(Arrays.asList(expected)));
        Host.settle();
    }

    private static void tap(MainActivity activity, int row, int view) {
        ((RecyclerView) activity.findViewById(R.id.elnoDorRecyclerView)).getChildAt(row).findViewById(view).performClick();
        Host.settle();
    }

    private static Emotion stored(String collection, String id) {
        return FirebaseFirestore.getInstance().a(collection).j(id).c().getResult().toObject(Emotion.class);
    }

    /** The row's menu, then its one item "삭제하기"; returns the confirmation. */
    private static AlertDialog askToDelete(MainActivity activity, int row) {
        // The report button opens a list dialog whose item 0 is delete; clicking it opens a second
        // dialog, which becomes the latest one returned.
        tap(activity, row, R.id.reportButton);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Host.settle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String openedCommentsOf() {
        // getNextStartedActivity removes the intent from the queue, so each call reads the next
        // launch only once.
        Intent intent = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("item_emotion_id");
    }

    @Test
    public void myEmotionsShowNewestFirstWithTheirDateAndCheerUpCommentsAndDeleteWork() {
        // Only the user's own posts in "emotions" should show, newest first: "new" at 2000 comes
        // before "old" at 1000. The other author's post at 3000 and the gossip post at 4000 are
        // left out.
        Host.post("emotions", new Emotion("오래된 글", uid, "old", 1_000L));
        Host.post("emotions", new Emotion("최근 글", uid, "new", 2_000L));
        Host.post("emotions", new Emotion("남의 글", "someone", "other", 3_000L));
        Host.post("gossip", new Emotion("내 뒷담", uid, "mine", 4_000L));
        MainActivity activity = openMyPosts();
        awaitRows(activity, "최근 글", "오래된 글");
        View first = ((RecyclerView) activity.findViewById(R.id.elnoDorRecyclerView)).getChildAt(0);
        // Formats 2000 ms in the default locale and time zone, the same way the row is expected
        // to.
        assertEquals(new SimpleDateFormat("yyyy년 M월 d일 HH시 mm분", Locale.getDefault()).format(new Date(2_000L)),
                ((TextView) first.findViewById(R.id.dateTextView)).getText().toString());

        // Row 1 is "old", so the cheer-up lands on that document: the count goes from 0 to 1 and
        // the ids become exactly [uid].
        tap(activity, 1, R.id.heartLottie);
        assertEquals(1, stored("emotions", "old").getCheerUps());
        assertEquals(Collections.singletonList(uid), stored("emotions", "old").getCheerUpIds());

        tap(activity, 0, R.id.commentTextView);
        assertEquals("new", openedCommentsOf());

        // Confirming removes "old" from the store, and the list shrinks to the single remaining
        // row.
        askToDelete(activity, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitRows(activity, "최근 글");
        assertFalse(FirebaseFirestore.getInstance().a("emotions").j("old").c().getResult().exists());
        assertEquals("삭제되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myGossipIsCheeredUpAndDeletedInTheGossipCollection() {
        Host.post("gossip", new Emotion("내 뒷담", uid, "mine", 1_000L));
        Host.post("gossip", new Emotion("남의 뒷담", "someone", "other", 2_000L));
        Host.post("emotions", new Emotion("내 글", uid, "emotion", 3_000L));
        MainActivity activity = openMyPosts();
        // Switching the kind box to gossip reloads the list from the "gossip" collection.
        activity.findViewById(R.id.gossipButton).performClick();
        awaitRows(activity, "내 뒷담");

        tap(activity, 0, R.id.cheerUpTextView);
        assertEquals(1, stored("gossip", "mine").getCheerUps());
        assertEquals(Collections.singletonList(uid), stored("gossip", "mine").getCheerUpIds());
        // The post in "emotions" keeps a count of 0, so the cheer-up wrote only to the gossip
        // collection.
        assertEquals(0, stored("emotions", "emotion").getCheerUps());

        tap(activity, 0, R.id.commentTextView);
        assertEquals("mine", openedCommentsOf());

        askToDelete(activity, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No arguments means the test waits until no rows remain.
        awaitRows(activity);
        assertFalse(FirebaseFirestore.getInstance().a("gossip").j("mine").c().getResult().exists());
        assertTrue(FirebaseFirestore.getInstance().a("emotions").j("emotion").c().getResult().exists());
        assertEquals("삭제되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledConfirmationDeletesNothing() {
        Host.post("emotions", new Emotion("내 글", uid, "mine", 1_000L));
        MainActivity activity = openMyPosts();
        awaitRows(activity, "내 글");

        AlertDialog confirmation = askToDelete(activity, 0);
        // The negative button only dismisses the dialog; the document and the row must both
        // remain.
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertFalse(confirmation.isShowing());
        assertTrue(FirebaseFirestore.getInstance().a("emotions").j("mine").c().getResult().exists());
        assertEquals(Collections.singletonList("내 글"), bodies(activity));
    }

    @Test
    public void withNoUserSignedInMyPostsOpenEmpty() {
        Host.post("emotions", new Emotion("남의 글", "someone", "other", 3_000L));
        FirebaseAuth.getInstance().f = null;
        // The rows are read right after start, without awaitRows, since none are expected.
        MainActivity activity = openMyPosts();
        assertTrue(bodies(activity).isEmpty());
    }
}
