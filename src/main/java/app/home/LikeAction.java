/*
 * Cheer-up action for an emotion row. It takes the emotion and its new like state, reads the
 * gossip document with that emotion's id, and hands the result to CheerUpCountListener together
 * with a ChainedAction. That chain runs LikeCallbackAction and then SendLikeAction for the
 * emotion's id and author. Read failures go to CheerUpFailListener with LikeErrorAction. Without a
 * signed-in user that has a uid, nothing is read or sent.
 */
package app.home;

import app.data.CheerUpCountListener;
import app.data.CheerUpFailListener;
import app.data.EmotionRepository;

import java.util.Objects;
import java.util.concurrent.Executor;

import p.d.b.b.l.f0;

import s.j;
import s.o.b.p_2;
import s.o.c.g;
import s.o.c.h;

import unnamed.LikeCallbackAction;
import unnamed.LikeErrorAction;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

public final class LikeAction extends h implements p_2<Emotion, Boolean, kotlin.Unit> {
  public final HomeFragment fragment;

  @Override
  public Object b(Object first, Object second) {
    Emotion emotion = (Emotion) first;
    // The unboxing throws if the second argument is null, so callers must pass a real Boolean.
    boolean isLiked = (Boolean) second;
    g.e(emotion, "emotion");
    HomeViewModel viewModel = HomeFragment.getViewModel(this.fragment);
    String id = emotion.getId();
    String authorId = emotion.getAuthorId();
    LikeCallbackAction callback = LikeCallbackAction.INSTANCE;
    LikeErrorAction onFailure = LikeErrorAction.INSTANCE;
    Objects.requireNonNull(viewModel);
    g.e(id, "emotionId");
    g.e(authorId, "authorId");
    // SendLikeAction is only built here; it runs later, as the onSuccess step of the chain.
    SendLikeAction sendLike = new SendLikeAction(viewModel, id, authorId);
    p.d.d.p.r_2 user = viewModel.currentUser;
    if (user != null) {
      String uid = user.e0();
      if (uid != null) {
        EmotionRepository repository = viewModel.repository;
        g.d(uid, "uid");
        // isLiked goes both to the chain and to the count listener, and uid is the current user,
        // not the emotion's author.
        ChainedAction resultCallback = new ChainedAction(viewModel, id, isLiked, callback, sendLike, onFailure);
        Objects.requireNonNull(repository);
        g.e(id, "emotionId");
        g.e(uid, "authorId");
        // The gossip document keyed by the emotion id is what the count listener receives.
        p.d.b.b.l.i<p.d.d.x.g> gossipTask = repository.firestore.a("gossip").j(id).c();
        CheerUpCountListener countListener = new CheerUpCountListener<>(isLiked, uid, resultCallback);
        f0 gossipTaskImpl = (f0) gossipTask;
        Objects.requireNonNull(gossipTaskImpl);
        Executor executor = p.d.b.b.l.k.a;
        gossipTaskImpl.d(executor, countListener);
        // The success and failure listeners share one executor, so either result is handled the
        // same way.
        gossipTaskImpl.c(executor, new CheerUpFailListener(onFailure));
      }
    }
    // The same value is returned whether or not a read was started, so a caller cannot tell when
    // no user was signed in.
    return j.a;
  }


  public LikeAction(HomeFragment fragment, p.c.a.b.c.e options) {
    super(2);
    this.fragment = fragment;
  }
}
