/*
 * Handles a submit event for the comment screen, first checking that the comment box has text and
 * that the view model is not exiled, and showing a toast otherwise. When both checks pass it
 * builds a new Comment with a random UUID id and the current time. It then starts two tasks under
 * the parent post without waiting on either: a read of the post document with
 * CommentsIncrementListener and its fail listener attached, and a write of the comment into the
 * post's comments sub-collection. SendCommentAction and CommentErrorHandler, each given the
 * loading dialog, are wrapped in the listeners attached to the write.
 */
package app.emotion.comment;

import android.widget.EditText;
import android.widget.Toast;

import app.data.CommentsIncrementListener;
import app.data.CommentsIncrementFailListener;
import app.data.PutCommentCompleteListener;
import app.data.PutCommentFailureListener;
import app.data.EmotionRepository;
import app.ui.dialog.LoadingDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

import p.d.b.b.l.f0;
import p.d.d.p.r;

import q.c.p.c;

import s.o.c.g;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Comment;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

public final class CommentSubmitter<T> implements c {
    public final CommentActivity activity;

    public CommentSubmitter(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(Object it) {
        // 입력 검증
        EditText commentEditText = (EditText) activity.findCachedView(R.id.commentEditText);
        g.d(commentEditText, "commentEditText");
        CharSequence input = commentEditText.getText();
        // Missing or empty text stops here with a prompt toast, before any dialog or task is
        // created.
        if (input == null || input.length() == 0) {
            String alert = activity.getString(R.string.toast_write_body);
            g.d(alert, "getString(R.string.toast_write_body)");
            Toast.makeText(activity, alert, Toast.LENGTH_SHORT).show();
            return;
        }
        CommentViewModel viewModel = CommentActivity.getViewModel(activity);
        // An exiled user skips all of this and gets the exile guide toast at the end.
        if (!viewModel.exiled) {
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            dialog.L0(activity.G(), LoadingDialogFragment.class.getName());

            // 메시지 객체 생성
            String body = ((EditText) activity.findCachedView(R.id.commentEditText)).getText().toString();
            String userName = ContextExtensions.getEmotionApplication(activity).getUserName();
            // A stored index is reduced modulo 16. The default -1 stays -1, since Java's % keeps
            // the dividend's sign, and the adapter treats -1 as a cue to derive a color from the
            // author id.
            int nameColorIndex = ContextExtensions.getEmotionApplication(activity).getPreferences().getInt("name_color_index", -1) % 16;

            SendCommentAction action = new SendCommentAction(this, body, dialog);
            CommentErrorHandler errorHandler = new CommentErrorHandler(this, dialog);
            // 생성된 댓글을 글 종류(emotion/gossip)에 맞는 컬렉션에 저장
            r currentUser = viewModel.currentUser;
            // With no current user the dialog closes and nothing is written.
            if (currentUser == null) {
                dialog.I0(false, false);
            } else {
                String uid = currentUser.e0();
                String emotionId = viewModel.emotionId;
                // A missing emotionId or sourceType is not tolerated: if g.k returns, throw null
                // raises a NullPointerException.
                if (emotionId == null) {
                    g.k("emotionId");
                    throw null;
                }
                // id, 작성 시각, 카운트와 목록은 Kotlin 기본값과 같은 값 (새 id, 현재 시각, 0, 빈 목록)
                Comment comment = new Comment(body, uid, userName, emotionId, UUID.randomUUID().toString(), new Date().getTime(), 0, 0, 0, 0, 0, nameColorIndex, new ArrayList<>(), new ArrayList<>());
                String sourceType = viewModel.sourceType;
                if (sourceType == null) {
                    g.k("sourceType");
                    throw null;
                }
                EmotionRepository repository = viewModel.repository;
                // Only a sourceType that g.a matches with emotion uses the emotions path; every
                // other value falls through to the gossip path below.
                if (g.a(sourceType, "emotion")) {
                    p.d.b.b.l.i<p.d.d.x.g> fetchTask = repository.firestore.a("emotions").j(comment.getEmotionId()).c();
                    Executor mainExecutor = p.d.b.b.l.k.a;
                    ((f0) fetchTask).d(mainExecutor, CommentsIncrementListener.INSTANCE);
                    ((f0) fetchTask).c(mainExecutor, CommentsIncrementFailListener.INSTANCE);
                    // The document key is the comment's fresh UUID, so two submissions of the same
                    // text land under different keys.
                    p.d.b.b.l.i<Void> writeTask = repository.firestore.a("emotions").j(comment.getEmotionId()).a("comments")
                            .j(comment.getId()).d(comment);
                    ((f0) writeTask).b(mainExecutor, new PutCommentCompleteListener<>(action));
                    ((f0) writeTask).c(mainExecutor, new PutCommentFailureListener(errorHandler));
                    // Returning here keeps the gossip path from also running for an emotion post.
                    return;
                }
                p.d.b.b.l.i<p.d.d.x.g> fetchTask = repository.firestore.a("gossip").j(comment.getEmotionId()).c();
                Executor mainExecutor = p.d.b.b.l.k.a;
                ((f0) fetchTask).d(mainExecutor, CommentsIncrementListener.INSTANCE);
                ((f0) fetchTask).c(mainExecutor, CommentsIncrementFailListener.INSTANCE);
                p.d.b.b.l.i<Void> writeTask = repository.firestore.a("gossip").j(comment.getEmotionId()).a("comments")
                        .j(comment.getId()).d(comment);
                ((f0) writeTask).b(mainExecutor, new PutCommentCompleteListener<>(action));
                ((f0) writeTask).c(mainExecutor, new PutCommentFailureListener(errorHandler));
            }
            return;
        }
        String alert = activity.getString(R.string.exile_guide);
        g.d(alert, "getString(R.string.exile_guide)");
        Toast.makeText(activity, alert, Toast.LENGTH_SHORT).show();
    }
}
