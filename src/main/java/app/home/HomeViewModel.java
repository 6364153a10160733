/*
 * Holds the home screen's EmotionRepository, two stores read from it, the container that
 * SendLikeAction and SendSympathyAction pass their results to, and a mutable currentUser.
 */
package app.home;

import o.p.e0;

import app.data.EmotionRepository;

import p.d.d.p.r_2;
import p.d.d.x.w_2;

public final class HomeViewModel extends e0 {
    public final EmotionRepository repository = new EmotionRepository();
    /**
     * Initializers run top to bottom, so repository must stay declared above these two fields or
     * reading it throws NullPointerException.
     */
    public final w_2 primaryStore = repository.primaryStore;
    public final w_2 secondaryStore = repository.secondaryStore;
    public final q.c.n.a disposables = new q.c.n.a();
    public r_2 currentUser;

    @Override
    public void a() {
        disposables.c();
    }
}
