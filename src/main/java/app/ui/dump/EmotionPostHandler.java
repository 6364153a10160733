/*
 * Final step after an emotion is posted from the dump screen. It subscribes the device to FCM
 * topics for the new emotion and for its likes. It zips the two subscription results so that a
 * single success or failure log covers both. It adds the resulting disposable to the activity's
 * disposables. Then it shows a toast, sets RESULT_OK and finishes the activity.
 */
package app.ui.dump;

import android.app.Activity;
import android.widget.Toast;

import app.fcm.FcmSender;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import p.d.b.b.l.i;

import s.j;
import s.o.b.l;
import s.o.c.g;
import s.o.c.h;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.dump.DumpPostAction;

public final class EmotionPostHandler
    extends h
    implements l<Emotion, j> {
  public final DumpPostAction postAction;

  @Override
  public Object d(Object value) {
    Emotion emotion = (Emotion) value;
    g.e(emotion, "emotion");
    FcmSender fcmManager = FcmSender.INSTANCE;
    String id = emotion.getId();
    g.e(id, "emotionId");
    // Subscribe to the emotion's topic and to its likes topic at once.
    q.c.h<i<Void>> emotionSubscription = FcmSender.subscribeToEmotion(id);
    // The FirebaseMessaging instance comes from FcmSender's shared messaging holder, not from a
    // new lookup.
    FirebaseMessaging messaging = (FirebaseMessaging) FcmSender.messaging.getValue();
    // Topic example: an emotion with id abc subscribes to /topics/abc-likes.
    String topic = "/topics/" + id + "-likes";
    i likesTask = messaging.f.o(new p.d.d.d0.j(topic));
    Objects.requireNonNull(likesTask, "item is null");
    // The likes task is wrapped in a single-value source so it can be zipped with the emotion
    // subscription.
    q.c.q.e.c.c likesSubscription = new q.c.q.e.c.c<>(likesTask);
    g.d(likesSubscription, "Single.just(\n           \u2026+ LIKES_SUFFIX)\n        )");
    g.f(emotionSubscription, "s1");
    g.f(likesSubscription, "s2");
    q.c.t.a zipper = q.c.t.a.a;
    q.c.q.b.a.a_2 zipFunction = new q.c.q.b.a.a_2<>(zipper);
    q.c.l[] sources = {emotionSubscription, likesSubscription};
    // The zip yields only when both subscriptions produce a value; an error from either goes to
    // the failure consumer.
    q.c.h zipped = new q.c.q.e.c.g<>(sources, zipFunction);
    g.b(zipped, "Single.zip(s1, s2, BiFun\u2026on { t, u -> Pair(t,u) })");
    q.c.n.b disposable = zipped.d(q.c.u.a.b)
        .b(SubscribeSuccessConsumer.instance, SubscribeFailureConsumer.instance);
    g.d(disposable, "FcmManager.subscribeToEm\u2026                       })");
    q.c.n.a compositeDisposable = this.postAction.activity.disposables;
    g.f(disposable, "$receiver");
    g.f(compositeDisposable, "compositeDisposable");
    // The disposable is kept in the activity's collection rather than dropped once subscribed.
    compositeDisposable.b(disposable);
    // The toast is created from the activity before it finishes.
    Toast toast = Toast.makeText(this.postAction.activity, "작성되었습니다.", Toast.LENGTH_SHORT);
    toast.show();
    g.b(toast, "Toast\n        .makeText(\u2026         show()\n        }");
    // RESULT_OK tells the caller that a post was made. Finishing does not wait for the
    // subscriptions.
    this.postAction.activity.setResult(Activity.RESULT_OK);
    this.postAction.activity.finish();
    return j.a;
  }

  public EmotionPostHandler(DumpPostAction postAction) {
    super(1);
    this.postAction = postAction;
  }
}
