// Stand-in for com.google.firebase.messaging.FirebaseMessaging (the served SDK works only through
// Google Play services and Google's servers): one per FirebaseApp; topic subscriptions go to the
// app's TopicsSubscriber, reached through the task f.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import p.d.b.b.l.i;

public final class FirebaseMessaging {
    /** The topics-subscriber task; callers subscribe with f.o(new p.d.d.d0.j(topic)). */
    public final i<TopicsSubscriber> f = i.of(Tasks.forResult(new TopicsSubscriber()));

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return app.component(FirebaseMessaging.class, a -> new FirebaseMessaging());
    }
}
