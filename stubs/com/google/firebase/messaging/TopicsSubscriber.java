// Stand-in for com.google.firebase.messaging.TopicsSubscriber (Firebase is not served): keeps this
// device's topic subscriptions; FirebaseMessaging hands it out through its task f, and the FCM
// server stand-in (fcmserver.FcmServer) asks it whether a topic is subscribed. The subscriptions are
// the running application's (kept on its FirebaseApp), so an instance the app's code kept in a static
// from an earlier application (an earlier test) subscribes this one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TopicsSubscriber {
    private static final String TOPIC_PREFIX = "/topics/";

    private final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    TopicsSubscriber() {
    }

    public Task<Void> subscribeToTopic(String topic) {
        current().topics.add(normalize(topic));
        return Tasks.forResult(null);
    }

    public boolean isSubscribed(String topic) {
        return current().topics.contains(normalize(topic));
    }

    private static TopicsSubscriber current() {
        return FirebaseApp.getInstance().component(TopicsSubscriber.class, app -> new TopicsSubscriber());
    }

    /** "/topics/x" and "x" name the same topic. */
    private static String normalize(String topic) {
        return topic.startsWith(TOPIC_PREFIX) ? topic.substring(TOPIC_PREFIX.length()) : topic;
    }
}
