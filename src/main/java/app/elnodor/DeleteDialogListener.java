/*
 * Turns a click on a delete option into a deferred deletion of one emotion. onClick wraps this
 * listener and the clicked dialog in a DeleteEmotionAction and hands it to
 * ElnoDorFragment.showDeleteDialog. When the action runs, it looks up the fragment's
 * TrashViewModel and builds a task from repository.firestore for the "emotions" collection and the
 * emotion's id. It then attaches DeleteSuccessAction and DeleteErrorHandler, which reach back
 * through action, listener and owner to the fragment and the dialog.
 */
package app.elnodor;

import android.content.DialogInterface;

import java.util.Objects;
import java.util.concurrent.Executor;

import p.d.b.b.l.f0;

import app.data.ErrorCallbackListener;
import app.data.EmotionRepository;
import app.data.VoidSuccessListener;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment.DeleteClickHandler;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    /**
     * Source of the fragment; the action and both callbacks reach it only through owner.fragment.
     */
    public final DeleteClickHandler owner;
    public final Emotion emotion;

    // Removes the emotion document from the "emotions" collection once confirmed.
    public static final class DeleteEmotionAction extends s.o.c.h implements s.o.b.a<kotlin.Unit> {
        public final DeleteDialogListener listener;
        /**
         * The dialog that received the click, kept so that either callback can dismiss it once the
         * task settles.
         */
        public final DialogInterface dialog;

        public DeleteEmotionAction(final DeleteDialogListener listener, final DialogInterface dialog) {
            super(0);
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public kotlin.Unit invoke() {
            TrashViewModel viewModel = ElnoDorFragment.getViewModel(listener.owner.fragment);
            String id = listener.emotion.getId();
            DeleteSuccessAction onSuccess = new DeleteSuccessAction(this);
            DeleteErrorHandler onFailure = new DeleteErrorHandler(this);
            // A missing view model or repository fails here with NullPointerException before any
            // task is created.
            Objects.requireNonNull(viewModel);
            s.o.c.g.e(id, "emotionId");
            EmotionRepository repository = viewModel.repository;
            Objects.requireNonNull(repository);
            s.o.c.g.e(id, "emotionId");
            p.d.b.b.l.i<Void> task = repository.firestore.a("emotions").j(id).b();
            VoidSuccessListener successListener = new VoidSuccessListener<>(onSuccess);
            f0 taskImpl = (f0) task;
            Objects.requireNonNull(taskImpl);
            Executor executor = p.d.b.b.l.k.a;
            // Both listeners go on the same task with the same executor, the success wrapper
            // first.
            taskImpl.d(executor, successListener);
            taskImpl.c(executor, new ErrorCallbackListener(onFailure));
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button or item routed here starts the same flow; nothing is
        // deleted until the action handed to showDeleteDialog is invoked.
        ElnoDorFragment.showDeleteDialog(owner.fragment, new DeleteEmotionAction(this, dialog));
    }

    public DeleteDialogListener(DeleteClickHandler owner, Emotion emotion) {
        this.owner = owner;
        this.emotion = emotion;
    }
}
