/*
 * Failure callback for comment submission: it does not inspect the Exception, calls I0(false,
 * false) on the loading dialog, shows a short toast on the owner's activity saying the comment
 * could not be posted, and returns Unit.
 */
package app.emotion.comment;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.ui.dialog.LoadingDialogFragment;

public final class CommentErrorHandler extends Lambda<Unit> implements s.o.b.l<Exception, Unit> {
    public final CommentSubmitter owner;
    public final LoadingDialogFragment dialog;

    @Override
    public Object d(Object it) {
        dialog.I0(false, false);
        Toast toast = Toast.makeText(owner.activity, "댓글 작성이 실패했습니다.", Toast.LENGTH_SHORT);
        toast.show();
        return Unit.INSTANCE;
    }

    public CommentErrorHandler(CommentSubmitter owner, LoadingDialogFragment dialog) {
        super(1);
        this.owner = owner;
        this.dialog = dialog;
    }
}
