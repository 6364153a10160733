/*
 * Success step of comment submission. It builds a comment notification payload and starts two
 * independent background calls: one subscribes to the emotion's topic, the other sends the payload
 * to the topic with the suffix "-comments". Both observers are registered with the activity's
 * compositeDisposable. It then calls I0(false, false) on the loading dialog, clears the comment
 * box and toasts that the comment was posted.
 */
package app.emotion.comment;

import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.fcm.FcmSender;
import app.ui.dialog.LoadingDialogFragment;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.fcm.model.FcmData;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

public final class SendCommentAction extends Lambda<Unit> implements s.o.b.a<Unit> {
    public final CommentSubmitter owner;
    public final String commentBody;
    public final LoadingDialogFragment dialog;

    @Override
    public Unit invoke() {
        CommentActivity activity = owner.activity;
        String commentBody = this.commentBody;
        o.m.b.c dialogFragment = dialog;
        CommentViewModel viewModel = activity.viewModel;
        String emotionId = viewModel.emotionId;
        String emotionAuthorId = viewModel.emotionAuthorId;
        p.d.d.p.r user = viewModel.currentUser;
        String uid;
        // The sender id becomes an empty string when there is no current user or e0() returns
        // null.
        if (user == null || (uid = user.e0()) == null) {
            uid = "";
        }
        FcmData data = new FcmData("글에 댓글이 달렸습니다.", commentBody, emotionId, emotionAuthorId, uid,
                "comment");
        CommentViewModel currentViewModel = activity.viewModel;
        String currentEmotionId = currentViewModel.emotionId;
        q.c.h<p.d.b.b.l.i<Void>> subscribe = FcmSender.subscribeToEmotion(currentEmotionId);
        q.c.g scheduler = q.c.u.a.b;
        q.c.h subscribeOn = subscribe.d(scheduler);
        // Subscribe and send are not chained, so the notification may go out before the
        // subscription finishes. Successes reach the logging consumers and errors go to
        // FcmErrorConsumer.
        q.c.q.d.b subscribeObserver = new q.c.q.d.b<>(SendLikeSuccessConsumer.instance, FcmErrorConsumer.subscribeFailed);
        subscribeOn.a(subscribeObserver);
        q.c.n.a compositeDisposable = activity.compositeDisposable;
        compositeDisposable.b(subscribeObserver);
        q.c.h send = FcmSender.sendTopicNotification(data, "-comments").d(scheduler);
        q.c.q.d.b sendObserver = new q.c.q.d.b<>(SendLikeResponseConsumer.instance, FcmErrorConsumer.sendFailed);
        send.a(sendObserver);
        q.c.n.a disposables = activity.compositeDisposable;
        disposables.b(sendObserver);
        // The UI is reset as soon as both calls are started, without waiting for their results.
        dialogFragment.I0(false, false);
        EditText commentEditText = (EditText) activity.findCachedViewById(R.id.commentEditText);
        commentEditText.setText(Editable.Factory.getInstance().newEditable(""));
        Toast toast = Toast.makeText(activity, "작성되었습니다.", Toast.LENGTH_SHORT);
        toast.show();
        return Unit.INSTANCE;
    }

    public SendCommentAction(CommentSubmitter owner, String commentBody, LoadingDialogFragment dialog) {
        super(0);
        this.owner = owner;
        this.commentBody = commentBody;
        this.dialog = dialog;
    }
}
