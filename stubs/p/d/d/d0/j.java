// Stand-in: the SuccessContinuation of com.google.firebase.messaging.FirebaseMessaging
// .subscribeToTopic(String) under its minified name p.d.d.d0.j (the served SDK works only through
// Google Play services and Google's servers): run on the topics-subscriber task, it subscribes this
// device to the topic.
package p.d.d.d0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsSubscriber;

public final class j implements SuccessContinuation<TopicsSubscriber, Void> {
    private final String topic;

    public j(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
