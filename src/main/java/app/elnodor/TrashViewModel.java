/*
 * View model for like toggling on this screen. It owns an EmotionRepository and a container on
 * which a() calls c(), and it forwards toggleLike only when currentUser is set.
 */
package app.elnodor;

import o.p.e0;

import app.data.EmotionRepository;

import p.d.d.p.r_2;

public final class TrashViewModel extends e0 {
    public final q.c.n.a disposables = new q.c.n.a();
    public final EmotionRepository repository = new EmotionRepository();
    public r_2 currentUser;

    @Override
    public void a() {
        disposables.c();
    }

    public final void toggleLike(String emotionId, boolean isLike, s.o.b.a<kotlin.Unit> onSuccess, s.o.b.l<? super Exception, kotlin.Unit> onFailure) {
        s.o.c.g.e(emotionId, "emotionId");
        r_2 user = currentUser;
        // currentUser starts null and this class never assigns it; while it or the string from
        // e0() is null, the call returns silently and neither callback runs.
        if (user != null) {
            String uid = user.e0();
            if (uid != null) {
                EmotionRepository emotionRepository = repository;
                s.o.c.g.d(uid, "uid");
                emotionRepository.toggleLike(emotionId, uid, isLike, onSuccess, onFailure);
            }
        }
    }
}
