// Stand-in for com.google.firebase.messaging.TopicsSubscriber (the served SDK works only through
// Google Play services and Google's servers): keeps this device's topic subscriptions;
// FirebaseMessaging hands it out through its task f, and the FCM server stand-in
// (fcmserver.FcmServer) asks it whether a topic is subscribed. The topics live on the running
// FirebaseApp: the app keeps its FirebaseMessaging in a static (FcmSender), which outlives the
// application of one test.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TopicsSubscriber {
    private static final String TOPIC_PREFIX = "/topics/";

    /** The running app's topics. */
    private static final class Topics {
        final Set<String> names = Collections.synchronizedSet(new HashSet<>());
    }

    private static Set<String> topics() {
        return FirebaseApp.getInstance().component(Topics.class, app -> new Topics()).names;
    }

    TopicsSubscriber() {
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics().add(normalize(topic));
        return Tasks.forResult(null);
    }

    public boolean isSubscribed(String topic) {
        return topics().contains(normalize(topic));
    }

    /** "/topics/x" and "x" name the same topic. */
    private static String normalize(String topic) {
        return topic.startsWith(TOPIC_PREFIX) ? topic.substring(TOPIC_PREFIX.length()) : topic;
    }
}
