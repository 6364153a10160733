package app.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.Objects;

import app.signin.callbacks.SignInNicknameCallback;

import p.d.b.b.l.f;
import p.d.b.b.l.i;
import p.d.b.b.l.k;
import p.d.d.p.r_2;
import p.d.d.x.g;
import p.d.d.x.w_2;

/**
 * Firestore access shared by the screens: the store itself, the two home queries and the calls that
 * more than one screen needs.
 */
public final class EmotionRepository {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /** Emotions, newest first. */
    public final w_2 primaryStore = firestore.a("emotions").orderBy("createdAt", Query.Direction.DESCENDING);
    /** Gossip, newest first. */
    public final w_2 secondaryStore = firestore.a("gossip").orderBy("createdAt", Query.Direction.DESCENDING);

    /**
     * Moves the post's cheer-up count by one and adds or removes uid in its cheerUpIds. The post is
     * looked up in its own collection: emotions first, else gossip.
     */
    public final void toggleLike(final String emotionId, final String uid, final boolean isLike,
                                 final s.o.b.a<kotlin.Unit> onSuccess, final s.o.b.l<? super Exception, kotlin.Unit> onFailure) {
        final EmotionCheerUpFailListener failure = new EmotionCheerUpFailListener(onFailure);
        i<g> emotionTask = firestore.a("emotions").j(emotionId).c();
        emotionTask.d(k.a, new f<g>() {
            @Override
            public void onSuccess(g snapshot) {
                String collection = snapshot.exists() ? "emotions" : "gossip";
                firestore.a(collection).j(emotionId).c()
                        .d(k.a, new EmotionCheerUpSuccessListener<>(isLike, uid, onSuccess))
                        .c(k.a, failure);
            }
        });
        emotionTask.c(k.a, failure);
    }

    /**
     * Tells whether the signed-in user is exiled, a flag kept on the user's document; a user without
     * one, or no user, is not.
     */
    public final void loadExileFlag(final s.o.b.l<Boolean, s.j> callback) {
        r_2 user = FirebaseAuth.getInstance().f;
        if (user == null) {
            callback.d(false);
            return;
        }
        firestore.a("users").j(user.e0()).c().d(k.a, new f<g>() {
            @Override
            public void onSuccess(g snapshot) {
                callback.d(Boolean.TRUE.equals(snapshot.getBoolean("exiled")));
            }
        });
    }

    /** Hands the nickname stored in users/<uid> to the callback, or null when there is none. */
    public final void fetchNickname(String uid, final SignInNicknameCallback callback) {
        Objects.requireNonNull(uid);
        firestore.a("users").j(uid).c().d(k.a, new f<g>() {
            @Override
            public void onSuccess(g snapshot) {
                callback.d(snapshot.getString("name"));
            }
        }).c(k.a, UserNameFailureListener.INSTANCE);
    }
}
