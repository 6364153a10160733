/*
 * Robolectric tests of the comment screen, all driven through the shared Host helper. A test signs
 * in and stores a post before open starts CommentActivity on it, then acts through write or
 * report. Host.settle runs after each tap, so the resulting writes and UI updates have finished
 * before the test checks toasts, stored comments, list rows and pushes.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.CommentReportSuccessListener;
import app.ui.dialog.LoadingDialogFragment;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.dravanix.emotiontrashcan.model.Comment;
import xyz.dravanix.emotiontrashcan.model.CommentReport;
import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Uses the same two extras that HomeFragment puts into the intent when it opens a post's
     * comments.
     */
    static CommentActivity open(Emotion post) {
        return new Host().start(CommentActivity.class, new Intent()
                .putExtra("item_emotion_id", post.getId()).putExtra("item_emotion_author_id", post.getAuthorId()));
    }

    static void write(CommentActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.commentEditText)).setText(text);
        activity.findViewById(R.id.writeCommentButton).performClick();
        // Settling after the tap lets the write and its toast finish before any assertion reads
        // them.
        Host.settle();
    }

    static List<Comment> stored(String collection, Emotion post) {
        return FirebaseFirestore.getInstance().a(collection).j(post.getId()).a("comments")
                .get(Source.DEFAULT).getResult().f(Comment.class);
    }

    @Test
    public void commentOnAGossipPostShowsIsStoredThereCountedAndPushedToItsTopic() throws Exception {
        // Started before anything else, so the push awaited at the end can be delivered to this
        // device.
        Host.startFcmServer();
        Host.signIn("고운 피카츄", 3);
        Emotion post = Host.post("gossip", new Emotion("오늘 힘들었다", "someone-else"));
        CommentActivity activity = open(post);

        write(activity, "힘내세요");

        assertEquals("작성되었습니다.", ShadowToast.getTextOfLatestToast());
        // A successful write also empties the input field.
        assertEquals("", ((EditText) activity.findViewById(R.id.commentEditText)).getText().toString());
        assertEquals("힘내세요", stored("gossip", post).get(0).getBody());
        // The emotions store for the same post id stays empty, so the comment went only to the
        // post's own kind.
        assertTrue(stored("emotions", post).isEmpty());
        assertEquals(1, FirebaseFirestore.getInstance().a("gossip").j(post.getId())
                .c().getResult().toObject(Emotion.class).getComments());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("힘내세요", ((TextView) list.getChildAt(0).findViewById(R.id.commentBodyTextView)).getText().toString());
        // The push arrives asynchronously, so the test polls for it instead of reading it right
        // after the write.
        Host.await("the push reaches this device, which follows the post's comments",
                () -> shadowOf(Host.app()).peekNextStartedService() != null);
        Intent push = shadowOf(Host.app()).peekNextStartedService();
        // The topic is the post id plus "-comments", the same suffix DumpTest expects a new post's
        // author to be subscribed to.
        assertEquals("/topics/" + post.getId() + "-comments", push.getStringExtra("from"));
        assertEquals("힘내세요", push.getStringExtra("body"));
    }

    @Test
    public void anEmptyFieldOrAnExiledUserIsRefusedAndNothingStored() {
        String uid = Host.signIn("고운 피카츄", 3);
        Emotion post = Host.post("emotions", new Emotion("오늘 힘들었다", "someone-else"));
        CommentActivity activity = open(post);
        // An empty field is refused with its own toast before any check on the user.
        write(activity, "");
        assertEquals(activity.getString(R.string.toast_write_body), ShadowToast.getTextOfLatestToast());

        FirebaseFirestore.getInstance().a("users").j(uid).e("exiled", true);
        // A new screen is opened after the user is marked exiled, and the refusal toast differs
        // from the empty-field one.
        activity = open(post);
        write(activity, "힘내세요");
        assertEquals(activity.getString(R.string.exile_guide), ShadowToast.getTextOfLatestToast());
        assertTrue(stored("emotions", post).isEmpty());
    }

    @Test
    public void withNoUserSignedInWritingStoresNothingAndLeavesNoLoadingDialog() {
        Emotion post = Host.post("emotions", new Emotion("오늘 힘들었다", "someone-else"));
        CommentActivity activity = open(post);
        write(activity, "힘내세요");
        // The loading dialog is looked up by its class-name tag; null means no dialog stayed on
        // screen.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getName()));
        assertTrue(stored("emotions", post).isEmpty());
    }

    @Test
    public void rowsShowTheAuthorLabelAndAgeOldestFirstAndCheerUpTogglesBothWays() {
        String uid = Host.signIn("고운 피카츄", 3);
        Emotion post = Host.post("emotions", new Emotion("오늘 힘들었다", "post-author"));
        long now = System.currentTimeMillis();
        CollectionReference comments = FirebaseFirestore.getInstance().a("emotions").j(post.getId()).a("comments");
        // The post author's comment is 3 hours old (3 × 3,600,000 ms) and the other comment 2 days
        // old (2 × 86,400,000 ms). Oldest first puts the other comment in row 0 as "2일 전" and the
        // author's comment in row 1 as "3시간 전".
        Comment byAuthor = new Comment("고마워요", "post-author", "작성자", post.getId(), "c1", now - 3 * 3600000L, 0, 0, 0, 0, 0, 2, new ArrayList<>(), new ArrayList<>());
        Comment byOther = new Comment("힘내요", "other", "다른 사람", post.getId(), "c2", now - 2 * 86400000L, 0, 0, 0, 0, 0, 5, new ArrayList<>(), new ArrayList<>());
        comments.j("c1").d(byAuthor);
        comments.j("c2").d(byOther);
        CommentActivity activity = open(post);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("힘내요", text(first, R.id.commentBodyTextView));
        assertEquals("2일 전", text(first, R.id.commentDateTextView));
        // Only the comment whose author id matches the post's author shows the author label.
        assertEquals(View.GONE, first.findViewById(R.id.authorTextView).getVisibility());
        assertEquals("3시간 전", text(second, R.id.commentDateTextView));
        assertEquals(View.VISIBLE, second.findViewById(R.id.authorTextView).getVisibility());
        assertEquals(activity.getColor(R.color.material_600_5), ((TextView) first.findViewById(R.id.nameTextView)).getCurrentTextColor());

        // A cheer-up tap and then a heart tap on the same row take the count from 0 to 1 and back,
        // adding and then removing the user's id.
        first.findViewById(R.id.commentCheerUp).performClick();
        Host.settle();
        assertEquals("1", text(list.getChildAt(0), R.id.commentCheerUp));
        Comment cheered = comments.j("c2").c().getResult().toObject(Comment.class);
        assertEquals(1, cheered.getCheerUps());
        assertEquals(Collections.singletonList(uid), cheered.getCheerUpIds());

        list.getChildAt(0).findViewById(R.id.heartLottie).performClick();
        Host.settle();
        assertEquals("0", text(list.getChildAt(0), R.id.commentCheerUp));
        cheered = comments.j("c2").c().getResult().toObject(Comment.class);
        assertEquals(0, cheered.getCheerUps());
        assertTrue(cheered.getCheerUpIds().isEmpty());
    }

    @Test
    public void aReportRefusesBlankTextThenStoresTheReporterAndTheText() {
        String uid = Host.signIn("고운 피카츄", 3);
        Emotion post = Host.post("gossip", new Emotion("오늘 힘들었다", "post-author"));
        FirebaseFirestore.getInstance().a("gossip").j(post.getId()).a("comments").j("c1")
                .d(new Comment("나쁜 말", "other", "다른 사람", post.getId(), "c1", 0L, 0, 0, 0, 0, 0, 1, new ArrayList<>(), new ArrayList<>()));
        CommentActivity activity = open(post);

        // Two spaces count as blank: the reason field gets the validation error, the dialog stays
        // open and no report is stored.
        EditText reason = report(activity, "  ");
        assertEquals(activity.getString(R.string.validation_empty), reason.getError().toString());
        assertTrue("the dialog stays open with its error", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(FirebaseFirestore.getInstance().a("comment_reports").get(Source.DEFAULT).getResult().getDocuments().isEmpty());

        report(activity, "욕설입니다");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<CommentReport> reports = FirebaseFirestore.getInstance().a("comment_reports").get(Source.DEFAULT).getResult().f(CommentReport.class);
        assertEquals(uid, reports.get(0).getReporterId());
        assertEquals("욕설입니다", reports.get(0).getReportBody());
        // Besides the reporter and the text, the stored report names the reported comment, c1.
        assertEquals("c1", reports.get(0).getCommentId());
        assertEquals("신고되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedReportWriteRunsNoSuccess() {
        boolean[] succeeded = {false};
        // The success callback only flips the flag; since the task was already failed by
        // Tasks.forException, the flag must stay false.
        new CommentReportSuccessListener<Void>(() -> { succeeded[0] = true; return Unit.INSTANCE; })
                .a(p.d.b.b.l.i.of(Tasks.<Void>forException(new Exception("offline"))));
        assertFalse(succeeded[0]);
    }

    /** Opens the comment's report menu, picks its one entry, and sends the reason; gives the reason field. */
    static EditText report(CommentActivity activity, String text) {
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.reportButton).performClick();
        Host.settle();
        // The report button opens a menu; this click picks its entry, which opens the reason
        // dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Host.settle();
        // The latest dialog is now the reason dialog, not the menu.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.reportEditText);
        reason.setText(text);
        // Settling lets the report write and its toast finish before the caller checks them.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        return reason;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
