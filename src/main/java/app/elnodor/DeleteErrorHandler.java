/*
 * Failure callback for an emotion deletion: shows a short toast with the failed string and
 * dismisses the dialog captured by the creating DeleteEmotionAction.
 */
package app.elnodor;

import android.widget.Toast;

import xyz.dravanix.emotiontrashcan.R;

public final class DeleteErrorHandler extends s.o.c.h implements s.o.b.l<Exception, s.j> {
    public final DeleteDialogListener.DeleteEmotionAction owner;

    @Override
    public Object d(Object obj) {
        // The exception is only null-checked; its message is never shown to the user.
        s.o.c.g.e((Exception) obj, "it");
        Toast.makeText(owner.listener.owner.fragment.getContext(), owner.listener.owner
                .fragment.getString(R.string.failed), Toast.LENGTH_SHORT).show();
        owner.dialog.dismiss();
        return s.j.a;
    }

    public DeleteErrorHandler(DeleteDialogListener.DeleteEmotionAction owner) {
        super(1);
        this.owner = owner;
    }
}
