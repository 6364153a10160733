/*
 * Robolectric tests of the main screen's home list and its rows. Each test is signed in by signIn
 * and seeds posts with post before open starts MainActivity into the activity field. Rows are read
 * only through row, which waits for the adapter to hold the expected count, then scrolls to the
 * position and binds the row. Stored state is read back with stored and reports, and push picks
 * this device's pushes out of the started services; Host.settle after taps lets writes and
 * rebinding finish.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.data.EmotionReportSuccessListener;
import app.ui.dialog.ReportDialogFragment;

import kotlin.Unit;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;
import xyz.dravanix.emotiontrashcan.ui.dump.DumpActivity;

/** The home feed of both kinds; cheering up and reporting a row. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private String uid;
    private MainActivity activity;

    @Before
    public void signIn() {
        uid = Host.signIn("고운 피카츄", 3);
    }

    /**
     * The random UUID keeps each seeded post distinct, createdAt orders the feed newest first, and
     * any reporter names given go into the list that decides hiding.
     */
    private static Emotion post(String collection, String body, long createdAt, String... reporters) {
        return Host.post(collection, new Emotion(body, "writer", UUID.randomUUID().toString(), createdAt, 0, 2,
                0, 0, 0, 0, new ArrayList<>(), new ArrayList<>(Arrays.asList(reporters)), false));
    }

    private static DocumentSnapshot stored(String collection, String id) {
        return FirebaseFirestore.getInstance().a(collection).j(id).c().getResult();
    }

    private static List<DocumentSnapshot> reports() {
        return FirebaseFirestore.getInstance().a("reports").get(Source.DEFAULT).getResult().getDocuments();
    }

    private void open() {
        activity = new Host().start(MainActivity.class, new Intent());
    }

    private void showGossip() {
        activity.findViewById(R.id.gossipButton).performClick();
        Host.settle();
    }

    /** The row at the position once the list holds the given number of rows, scrolled into view. */
    private View row(int rows, int position) {
        RecyclerView list = activity.findViewById(R.id.homeEmotionRecyclerView);
        // Waiting for the exact count lets the pages load before a position is asked for;
        // scrolling and settling lay the row out, because findViewHolderForAdapterPosition gives
        // null for rows that are not laid out.
        Host.await(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.scrollToPosition(position);
        Host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Rows are fetched one at a time, so each one is scrolled into view before its text is read.
     */
    private List<String> bodies(int rows) {
        List<String> bodies = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            bodies.add(text(row(rows, i), R.id.emotionBodyTextView));
        }
        return bodies;
    }

    private static void assertOpensComments(Emotion emotion) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks the
        // next screen that was opened.
        Intent comments = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(emotion.getId(), comments.getStringExtra("item_emotion_id"));
    }

    /** The next push this device got for the post, as the intent that starts its messaging service. */
    private static Intent push(Emotion emotion) {
        Intent[] found = new Intent[1];
        Host.await("a push for " + emotion.getBody(), () -> {
            Intent next = shadowOf(Host.app()).getNextStartedService();
            // Pushes for other posts are taken off the queue and skipped; the one-element array
            // carries the match out of the lambda.
            found[0] = next != null && emotion.getId().equals(next.getStringExtra("emotionId")) ? next : null;
            return found[0] != null;
        });
        return found[0];
    }

    /** Reports the first gossip row with the text through its menu's "신고" entry; gives the text field. */
    private EditText reportGossip(String text) {
        row(1, 0).findViewById(R.id.reportButton).performClick();
        // Picks the menu's first entry, which opens the text dialog that is filled in and sent
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        EditText input = dialog.findViewById(R.id.reportEditText);
        input.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        return input;
    }

    @Test
    public void feedListsEachKindNewestFirstRefreshesOpensCommentsAndWriting() {
        // Stored as "오늘  새끼야\n\n\n끝" and shown as "오늘 **야\n끝": the double space becomes one, the
        // two-letter abusive word becomes two stars and the blank lines collapse into one newline.
        Emotion emotion = post("emotions", "오늘  새끼야\n\n\n끝", 2);
        post("emotions", "어제", 1);
        // This gossip post stays out of the list until the gossip button is tapped.
        post("gossip", "옛 소문", 1);
        open();

        assertEquals(Arrays.asList("오늘 **야\n끝", "어제"), bodies(2));
        View first = row(2, 0);
        assertEquals("힘내요 0", text(first, R.id.cheerUpTextView));
        assertEquals("댓글 2", text(first, R.id.commentTextView));
        first.findViewById(R.id.commentTextView).performClick();
        assertOpensComments(emotion);

        showGossip();
        assertEquals(Collections.singletonList("옛 소문"), bodies(1));
        // Posted after the gossip list has loaded, so it appears only once the refresh runs.
        Emotion gossip = post("gossip", "새 소문", 2);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.homeSwipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertEquals(Arrays.asList("새 소문", "옛 소문"), bodies(2));
        row(2, 0).findViewById(R.id.commentTextView).performClick();
        assertOpensComments(gossip);

        activity.findViewById(R.id.writeButton).performClick();
        ShadowActivity.IntentForResult write = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DumpActivity.class.getName(), write.intent.getComponent().getClassName());
        assertEquals("gossip", write.intent.getStringExtra("item_type"));
        post("gossip", "방금 쓴 소문", 3);
        // Returning RESULT_OK for the write request makes the list show the newly stored post at
        // the top, because its createdAt of 3 is the newest.
        shadowOf(activity).receiveResult(write.intent, Activity.RESULT_OK, new Intent());
        assertEquals("방금 쓴 소문", bodies(3).get(0));
    }

    @Test
    public void aLongFeedLoadsThreePagesOfSevenFirstThenMoreOnScrolling() {
        // Posts 0 to 24 have createdAt equal to their index, so the feed runs from "글 24" down to
        // "글 0".
        for (int i = 0; i < 25; i++) {
            post("emotions", "글 " + i, i);
        }
        open();
        // The first load is three pages of 7 (21 rows), where position 20 is "글 4"; scrolling to
        // the end then loads the rest until position 24 is "글 0".
        assertEquals("글 4", text(row(21, 20), R.id.emotionBodyTextView));
        assertEquals("글 0", text(row(25, 24), R.id.emotionBodyTextView));
    }

    @Test
    public void rowsWithMoreThanTwoReportersOrForceHiddenShowTheGuideUntilWatched() {
        // The feed orders these posts by createdAt 3, 2, 1. The force-hidden post and the post
        // with three reporters take rows 0 and 1 and are hidden. Two reporters are not enough, so
        // row 2 shows its body.
        Host.post("emotions", new Emotion("숨김", "writer", "hidden", 3, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(), new ArrayList<>(), true));
        post("emotions", "셋", 2, "a", "b", "c");
        post("emotions", "둘", 1, "a", "b");
        open();

        for (int i = 0; i < 3; i++) {
            View row = row(3, i);
            assertEquals(i < 2 ? View.GONE : View.VISIBLE, row.findViewById(R.id.emotionBodyTextView).getVisibility());
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.watchTextButton).getVisibility());
        }
        View hidden = row(3, 1);
        // The watch button reveals the body and hides itself.
        hidden.findViewById(R.id.watchTextButton).performClick();
        Host.settle();
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.emotionBodyTextView).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.watchTextButton).getVisibility());
    }

    @Test
    public void cheeringUpCountsOnTheRowAndThePostAndPushesToItsFollowersThenUndoes() throws Exception {
        Host.startFcmServer();
        Emotion emotion = post("emotions", "힘들어", 1);
        Emotion gossip = post("gossip", "소문", 1);
        open();
        // The same cheer-up cycle runs on each kind, switching to gossip for the second pass.
        for (Emotion posted : new Emotion[] {emotion, gossip}) {
            String collection = posted == emotion ? "emotions" : "gossip";
            if (posted == gossip) {
                showGossip();
            }
            FirebaseMessaging.getInstance(FirebaseApp.getInstance()).f.o(new p.d.d.d0.j(posted.getId() + "-likes"));

            row(1, 0).findViewById(R.id.cheerUpTextView).performClick();
            Host.settle();
            View row = row(1, 0);
            assertEquals("힘내요 1", text(row, R.id.cheerUpTextView));
            assertTrue(((LottieAnimationView) row.findViewById(R.id.heartLottie)).getProgress() > 0);
            assertEquals(1, stored(collection, posted.getId()).toObject(Emotion.class).getCheerUps());
            assertEquals(Collections.singletonList(uid), stored(collection, posted.getId()).get("cheerUpIds"));
            // The push text depends on the kind: "힘내요 +1" for emotions and "좋아요 +1" for gossip.
            assertEquals(posted == emotion ? "힘내요 +1" : "좋아요 +1", push(posted).getStringExtra("body"));

            RecyclerView list = activity.findViewById(R.id.homeEmotionRecyclerView);
            // After a forced rebind, row 0 must still show the cheer-up rather than fall back to
            // the count it was first bound with.
            list.getAdapter().notifyItemChanged(0);
            Host.settle();
            assertEquals("a rebound row keeps the cheer-up", "힘내요 1", text(row(1, 0), R.id.cheerUpTextView));

            // Tapping the heart withdraws the cheer-up: the count, the animation progress and the
            // stored ids all return to zero or empty.
            row(1, 0).findViewById(R.id.heartLottie).performClick();
            Host.settle();
            assertEquals("힘내요 0", text(row(1, 0), R.id.cheerUpTextView));
            assertEquals(0f, ((LottieAnimationView) row(1, 0).findViewById(R.id.heartLottie)).getProgress(), 0f);
            assertEquals(0, stored(collection, posted.getId()).toObject(Emotion.class).getCheerUps());
            assertEquals(Collections.emptyList(), stored(collection, posted.getId()).get("cheerUpIds"));
        }
    }

    @Test
    public void reportsNameTheReporterCountTheReasonOnEmotionsAndRefuseBlankTextOnGossip() {
        Emotion emotion = post("emotions", "힘들어", 1);
        Emotion gossip = post("gossip", "소문", 1);
        open();

        row(1, 0).findViewById(R.id.reportButton).performClick();
        Host.settle();
        // The report dialog is found in the home fragment's child fragment manager under the
        // class-name tag that HomeFragment uses.
        Fragment home = MainScreenTest.shown(activity);
        ReportDialogFragment dialog = (ReportDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag(ReportDialogFragment.class.getName());
        // For emotions, the reason is a radio choice. Choosing papering stores "papering" as the
        // report body, adds one to the papering count and adds the user to the post's reporters.
        dialog.requireView().findViewById(R.id.paperingRadio).performClick();
        dialog.requireView().findViewById(R.id.sendButton).performClick();
        Host.settle();
        assertEquals(1, reports().size());
        DocumentSnapshot report = reports().get(0);
        assertEquals(Arrays.asList(emotion.getId(), uid, "papering"), Arrays.asList(report.getString("emotionId"),
                report.getString("reporterId"), report.getString("reportBody")));
        assertEquals(1, stored("emotions", emotion.getId()).toObject(Emotion.class).getPaperingReportCount());
        assertEquals(Collections.singletonList(uid), stored("emotions", emotion.getId()).get("reporters"));
        assertEquals("신고되었습니다.", ShadowToast.getTextOfLatestToast());
        // After sending, the dialog fragment is gone from the child manager.
        assertNull(home.getChildFragmentManager().findFragmentByTag(ReportDialogFragment.class.getName()));

        showGossip();
        // For gossip, the reason is typed text; a single space is refused with an error, the
        // dialog stays open and the report count stays at 1.
        EditText blank = reportGossip(" ");
        assertEquals("내용을 입력해주세요.", blank.getError().toString());
        assertTrue("the text dialog stays open with its error", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, reports().size());
        reportGossip("거짓 소문");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(2, reports().size());
        // Both reports are stored in one collection, so the gossip report is found by its
        // emotionId.
        DocumentSnapshot gossipReport = reports().stream()
                .filter(stored -> gossip.getId().equals(stored.getString("emotionId"))).findFirst().get();
        assertEquals(Arrays.asList(uid, "거짓 소문"), Arrays.asList(gossipReport.getString("reporterId"),
                gossipReport.getString("reportBody")));
        assertEquals("신고되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedReportWriteRunsNoSuccess() {
        boolean[] succeeded = {false};
        // As with the comment report listener, a task already failed by Tasks.forException must
        // not run the success callback.
        new EmotionReportSuccessListener<Void>(() -> { succeeded[0] = true; return Unit.INSTANCE; })
                .a(p.d.b.b.l.i.of(Tasks.<Void>forException(new Exception("offline"))));
        assertFalse(succeeded[0]);
    }
}
