/*
 * Sends FCM topic notifications and subscribes the device to an emotion's comment topic. Both
 * methods build topic names from /topics/, the emotion ID and a suffix. The FirebaseMessaging and
 * FcmService they use are read through the messaging and api holders, which are built from
 * MessagingProvider and FcmApiFactory.
 */
package app.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import p.d.b.b.l.i;
import p.d.d.d0.j;

import q.c.h;

import s.c;

import okhttp3.ResponseBody;

import app.fcm.net.FcmService;
import xyz.dravanix.emotiontrashcan.fcm.model.FcmData;
import xyz.dravanix.emotiontrashcan.fcm.model.FcmNotification;
import xyz.dravanix.emotiontrashcan.fcm.model.FcmRequest;

public final class FcmSender {

    public static final FcmSender INSTANCE = null;
    public static final c messaging = q.c.s.a.E(MessagingProvider.INSTANCE);
    public static final c api = q.c.s.a.E(FcmApiFactory.INSTANCE);

    public static final h<ResponseBody> sendTopicNotification(FcmData data, String suffix) {
        FcmNotification notification = new FcmNotification(data.getTitle(), data.getBody());
        // With emotion ID abc and suffix -comments this gives /topics/abc-comments, the topic
        // subscribeToEmotion uses. A null suffix is appended as the text null.
        String to = "/topics/" + data.getEmotionId() + suffix;
        return h.of(((FcmService) api.getValue()).sendMessage(new FcmRequest(to, data, notification)));
    }

    public static final h<i<Void>> subscribeToEmotion(String emotionId) {
        FirebaseMessaging messagingInstance = (FirebaseMessaging) messaging.getValue();
        String topic = "/topics/" + emotionId + "-comments";
        // Subscribes to the topic and wraps the resulting task in a single
        i<Void> task = messagingInstance.f.o(new j(topic));
        // A null task throws NullPointerException with the message item is null.
        Objects.requireNonNull(task, "item is null");
        return new q.c.q.e.c.c<>(task);
    }

}
