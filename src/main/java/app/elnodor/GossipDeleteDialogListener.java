/*
 * Turns a pick in the emotion menu into a deferred deletion from the gossip collection. onClick
 * wraps this listener and the clicked dialog in a GossipDeleteAction and passes it to
 * ElnoDorFragment.showDeleteDialog. When invoked, the action finds the fragment's TrashViewModel,
 * builds a task from repository.firestore for "gossip" and the emotion's id, and attaches
 * GossipDeleteSuccessAction and GossipDeleteErrorHandler. Those callbacks reach the fragment
 * through action, listener, EmotionMenuAction and its fragment field.
 */
package app.elnodor;

import android.content.DialogInterface;

import java.util.Objects;
import java.util.concurrent.Executor;

import p.d.b.b.l.f0;

import app.data.CallbackSuccessListener;
import app.data.EmotionRepository;
import app.data.FailureCallbackListener;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;

public final class GossipDeleteDialogListener implements DialogInterface.OnClickListener {
    /**
     * The EmotionMenuAction whose dialog produced this click; its fragment field supplies the view
     * model and the callbacks' context.
     */
    public final EmotionMenuAction owner;
    public final Emotion emotion;

    // Removes the document from the "gossip" collection once confirmed.
    public static final class GossipDeleteAction extends s.o.c.h implements s.o.b.a<kotlin.Unit> {
        public final GossipDeleteDialogListener listener;
        /**
         * The menu dialog that was clicked, kept so either callback can dismiss it.
         */
        public final DialogInterface dialog;

        public GossipDeleteAction(final GossipDeleteDialogListener listener, final DialogInterface dialog) {
            super(0);
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public kotlin.Unit invoke() {
            TrashViewModel viewModel = ElnoDorFragment.getViewModel(listener.owner.fragment);
            String id = listener.emotion.getId();
            GossipDeleteSuccessAction onSuccess = new GossipDeleteSuccessAction(this);
            GossipDeleteErrorHandler onFailure = new GossipDeleteErrorHandler(this);
            // A missing view model or repository throws NullPointerException here, before any task
            // exists.
            Objects.requireNonNull(viewModel);
            s.o.c.g.e(id, "emotionId");
            EmotionRepository repository = viewModel.repository;
            Objects.requireNonNull(repository);
            s.o.c.g.e(id, "emotionId");
            p.d.b.b.l.i<Void> task = repository.firestore.a("gossip").j(id).b();
            CallbackSuccessListener successListener = new CallbackSuccessListener<>(onSuccess);
            f0 taskImpl = (f0) task;
            Objects.requireNonNull(taskImpl);
            Executor executor = p.d.b.b.l.k.a;
            // Success and failure wrappers share the executor and task, the success one registered
            // first; these wrappers differ from the ones used for the emotions collection.
            taskImpl.d(executor, successListener);
            taskImpl.c(executor, new FailureCallbackListener(onFailure));
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so the single menu item and any other index start the same flow, and
        // no deletion happens until the action is invoked.
        ElnoDorFragment.showDeleteDialog(owner.fragment, new GossipDeleteAction(this, dialog));
    }

    public GossipDeleteDialogListener(EmotionMenuAction owner, Emotion emotion) {
        this.owner = owner;
        this.emotion = emotion;
    }
}
