/*
 * Sends a like notification. invoke builds an FcmData from two fixed text strings, the recipient
 * token and the sender name, and passes it with the "-likes" suffix to
 * FcmSender.sendTopicNotification. The two logger singletons are attached as result handlers, and
 * the resulting q.c.n.b goes to the view model's container before being returned.
 */
package app.home;

import app.fcm.FcmSender;

import xyz.dravanix.emotiontrashcan.fcm.model.FcmData;

public final class SendLikeAction extends s.o.c.h implements s.o.b.a<q.c.n.b> {
    public final HomeViewModel viewModel;
    public final String senderName;
    public final String recipientToken;

    /**
     * The token comes before the name here, and FcmData receives them in that order after the two
     * texts.
     */
    public SendLikeAction(HomeViewModel viewModel, String recipientToken, String senderName) {
        super(0);
        this.viewModel = viewModel;
        this.recipientToken = recipientToken;
        this.senderName = senderName;
    }

    @Override
    public q.c.n.b invoke() {
        FcmData fcmData = new FcmData("누군가가 좋아합니다.", "좋아요 +1", recipientToken, senderName);
        FcmSender instance = FcmSender.INSTANCE;
        s.o.c.g.e(fcmData, "message");
        q.c.n.b disposable = FcmSender.sendTopicNotification(fcmData, "-likes").d(q.c.u.a.b).b(LikeSuccessLogger.INSTANCE, LikeFailureLogger.INSTANCE);
        s.o.c.g.d(disposable, "FcmManager.sendLike(fcmD…d $e\")\n                })");
        q.c.n.a disposables = viewModel.disposables;
        s.o.c.g.f(disposable, "$receiver");
        s.o.c.g.f(disposables, "compositeDisposable");
        // The same object is returned and held by the container that HomeViewModel.a() calls c()
        // on.
        disposables.b(disposable);
        return disposable;
    }
}
