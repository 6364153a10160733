/*
 * Handles the submit button of the comment report dialog. A blank reason puts an error on the text
 * field and leaves the dialog open. Otherwise a CommentReport is built from the view model's
 * emotion and user ids, the comment and the reason, and is written to the "comment_reports"
 * collection under the report's own id; then the dialog is dismissed.
 */
package app.emotion.comment;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.text.StringsKt;

import p.d.b.b.l.f0;

import app.data.CommentReportFailureListener;
import app.data.CommentReportSuccessListener;
import app.data.EmotionRepository;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Comment;
import xyz.dravanix.emotiontrashcan.model.CommentReport;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

public final class CommentReportSubmitListener implements DialogInterface.OnClickListener {
    public final CommentActivity activity;
    public final EditText reportText;
    public final Comment comment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Editable reportBody = reportText.getText();
        boolean valid;
        // isBlank treats empty and whitespace-only text alike, so a reason of only spaces is
        // rejected.
        if (StringsKt.isBlank(reportBody)) {
            reportText.setError(activity.getString(R.string.validation_empty));
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            CommentViewModel viewModel = CommentActivity.getViewModel(activity);
            String commentId = comment.getId();
            String commentBody = comment.getBody();
            String reportBodyText = reportBody.toString();
            // Runs only on a successful write, through CommentReportSuccessListener, and toasts
            // that the report was filed.
            s.o.b.a<Unit> onSuccess = new s.o.b.a<Unit>() {
                @Override
                public Unit invoke() {
                    Toast.makeText(activity, "신고되었습니다.", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
            };
            String emotionId = viewModel.emotionId;
            CommentReport report = new CommentReport(emotionId, commentId, commentBody, viewModel.currentUserId, reportBodyText);
            EmotionRepository repository = viewModel.repository;
            p.d.b.b.l.i<Void> task = repository.firestore.a("comment_reports").j(report.getId()).d(report);
            CommentReportSuccessListener successListener = new CommentReportSuccessListener<>(onSuccess);
            f0 taskImpl = (f0) task;
            Executor executor = p.d.b.b.l.k.a;
            taskImpl.b(executor, successListener);
            taskImpl.c(executor, new CommentReportFailureListener(null));
        }
        // Dismissal happens right after the write is started, not when it completes, so the
        // success toast appears after the dialog is gone. On invalid input the dialog stays open
        // so the error remains visible.
        if (valid) {
            dialog.dismiss();
        }
    }

    public CommentReportSubmitListener(CommentActivity activity, EditText reportText, Comment comment) {
        this.activity = activity;
        this.reportText = reportText;
        this.comment = comment;
    }
}
