/*
 * Covers the notifications that EmotionFcmService posts, read back through the shadow
 * NotificationManager. One test sends real pushes through FcmSender to the local FCM server and
 * then runs the service it starts. The other tests build the service's intent by hand and start
 * the service directly. The preferences is_noti_on, noti_popup_in_app and noti_channel_id are
 * changed in some tests before receiving, to check the channel, the id counter and whether
 * anything is shown at all.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import app.fcm.FcmSender;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.dravanix.emotiontrashcan.fcm.model.FcmData;
import xyz.dravanix.emotiontrashcan.fcm.service.EmotionFcmService;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    static Intent tapTarget(Notification notification) {
        // Reads back the Intent saved in the notification's content PendingIntent, which is what a
        // tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Sends the push through the app's sending code and runs the service the server starts for it. */
    static void push(FcmData data, String suffix) throws Exception {
        // blockingGet waits for the send to finish. Delivery is still asynchronous, so the test
        // polls up to five seconds for a started service before running it.
        FcmSender.sendTopicNotification(data, suffix).blockingGet();
        Host.await("the push is delivered", () -> shadowOf(Host.app()).peekNextStartedService() != null);
        Host.runStartedServices();
    }

    /** The message the server would hand the service, started as the system would. */
    static void receive(String type, String commentAuthorId) {
        // The extras use the same keys as the pushed data: title, body, emotionId,
        // emotionAuthorId, type and commentAuthorId.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "제목").putExtra("body", "내용")
                .putExtra("emotionId", "post-1").putExtra("emotionAuthorId", "author").putExtra("type", type);
        Robolectric.buildService(EmotionFcmService.class, intent.putExtra("commentAuthorId", commentAuthorId))
                .create().startCommand(0, 1);
    }

    @Test
    public void commentAndLikePushesOnAFollowedPostShowNotificationsOpeningItsCommentsOrMyPosts() throws Exception {
        Host.startFcmServer();
        Host.signIn("고운 피카츄", 3);
        // The subscriptions are made before any push is sent, and settle runs the looper so their
        // work completes first.
        FcmSender.subscribeToEmotion("post-1").blockingGet();
        FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance()).f.o(new p.d.d.d0.j("post-1-likes"));
        Host.settle();

        // The comment comes from "another-user", not from the signed-in uid, so it is not
        // suppressed the way an own comment is.
        push(new FcmData("글에 댓글이 달렸습니다.", "힘내세요", "post-1", "author", "another-user", "comment"), "-comments");

        assertEquals(1, shown().size());
        Notification comment = shown().get(0);
        assertEquals("글에 댓글이 달렸습니다.", comment.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("힘내세요", comment.extras.getString(Notification.EXTRA_TEXT));
        // With in-app pop-ups left at their default, the notification goes to the emotion_high
        // channel.
        assertEquals("emotion_high", comment.getChannelId());
        Intent opens = tapTarget(comment);
        assertEquals(CommentActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("post-1", opens.getStringExtra("item_emotion_id"));
        assertEquals("author", opens.getStringExtra("item_emotion_author_id"));

        push(new FcmData("누군가가 좋아합니다.", "좋아요 +1", "post-1", "author"), "-likes");

        // The like notification is added rather than replacing the comment one, so the two use
        // different ids.
        assertEquals(2, shown().size());
        Intent like = tapTarget(shown().get(1));
        assertEquals(MainActivity.class.getName(), like.getComponent().getClassName());
        // A like notification opens MainActivity on the my-posts screen (333) instead of the
        // comments.
        assertEquals(333, like.getIntExtra("first_fragment", 0));
    }

    @Test
    public void ownCommentsAndSwitchedOffNotificationsShowNothing() {
        String uid = Host.signIn("고운 피카츄", 3);
        // Here commentAuthorId equals the signed-in uid, which is the own-comment case.
        receive("comment", uid);
        assertTrue("my own comment does not notify me", shown().isEmpty());

        ((EmotionApplication) Host.app()).getPreferences().edit().putBoolean("is_noti_on", false).commit();
        receive("comment", "another-user");
        assertTrue(shown().isEmpty());
    }

    @Test
    public void withoutInAppPopUpsTheDefaultChannelTakesTheNotificationAndIdsCycleThrough1000() {
        Host.signIn("고운 피카츄", 3);
        ((EmotionApplication) Host.app()).getPreferences().edit().putBoolean("noti_popup_in_app", false)
                .putInt("noti_channel_id", 999).commit();
        receive("like", null);
        receive("like", null);

        NotificationManager manager = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("emotion_default", shadowOf(manager).getNotification(999).getChannelId());
        // With pop-ups off, the notification goes to emotion_default, which has default
        // importance.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("emotion_default").getImportance());
        assertEquals("the id after 999 is 0", 2, shown().size());
        assertTrue(shadowOf(manager).getNotification(0) != null);
    }
}
