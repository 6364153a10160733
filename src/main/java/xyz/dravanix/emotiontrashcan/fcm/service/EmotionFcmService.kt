/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications.
 * onMessageReceived drops messages with no data or whose commentAuthorId is the signed-in user,
 * then hands the data map to showNotification. That method picks the tap target from "type" and
 * the channel from the app's importance setting. It posts under an id from a preference counter,
 * unless "is_noti_on" is off.
 */
package xyz.dravanix.emotiontrashcan.fcm.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import util.context.extensions.emotionApp

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.UUID

import kotlin.math.abs
import kotlin.random.Random

import xyz.dravanix.emotiontrashcan.EmotionApplication
import xyz.dravanix.emotiontrashcan.MainActivity
import xyz.dravanix.emotiontrashcan.R
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity

class EmotionFcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("EmotionFcmService", "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isEmpty()) {
            // Notifications are built only from data keys such as title, body and type, so a
            // message without data has nothing to show.
            return
        }
        Log.d("EmotionFcmService", "Message data payload: " + remoteMessage.data)

        try {
            val eventDate = remoteMessage.data["commentAuthorId"]
            // Users are not notified about comments they wrote themselves.
            if (eventDate != FirebaseAuth.getInstance().currentUser?.uid ?: "") {
                showNotification(remoteMessage.data)
            }
        } catch (e: Exception) {
            // A failure while building or posting is only logged, so one bad payload does not stop
            // the service.
            Log.d("EmotionFcmService", "Message Notification Body error: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d("EmotionFcmService", "Message Notification Body: ${it.body}")
        }

    }

    /**
     * The new token is only logged and is not sent anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d("EmotionFcmService", "Refreshed token: $token")
        Log.d("EmotionFcmService", "sendRegistrationTokenToServer($token)")
    }

    fun showNotification(map: Map<String, String>) {
        // "comment" messages open CommentActivity on the emotion named in the payload; any other
        // or missing type opens MainActivity.
        val intent = when (map["type"]) {
            "comment" -> Intent(this, CommentActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("item_emotion_id", map["emotionId"])
                putExtra("item_emotion_author_id", map["emotionAuthorId"])
            }
            else -> Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("first_fragment", 333)
            }
        }

        // A random action makes each intent differ under Intent.filterEquals, so
        // FLAG_UPDATE_CURRENT cannot overwrite the extras still held by an earlier notification.
        intent.action = UUID.randomUUID().toString()
        val pendingIntent = PendingIntent.getActivity(
            this,
            abs(Random.nextInt()),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = emotionApp.getNotificationImportance()

        // Only IMPORTANCE_HIGH maps to the high channel; every other value uses the default
        // channel id.
        val channelId = if (importance == NotificationManager.IMPORTANCE_HIGH) {
            getString(R.string.notification_channel_id_high)
        } else {
            getString(R.string.notification_channel_id_default)
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_trash_can)
                .setContentTitle(map["title"])
                .setContentText(map["body"])
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        // The preference defaults to true when unset; when false, no channel or notification is
        // created.
        if (!emotionApp.getPreferences().getBoolean("is_noti_on", true)) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "감정쓰레기통 알",
                emotionApp.getNotificationImportance())
            notificationManager.createNotificationChannel(channel)
        }

        // The counter is read modulo 1000 and stored plus one, so ids cycle through 0..999. A
        // stored 999 gives id 999 and stores 1000, which the next call reads as 0. A reused id
        // replaces the older notification.
        val channelId2 = ((application as EmotionApplication).getPreferences()
            .getInt("noti_channel_id", 0) % 1000)

        ((application as EmotionApplication).getPreferences()
            .edit().putInt("noti_channel_id", channelId2 + 1).apply())

        notificationManager.notify(channelId2, notificationBuilder.build())
    }
}
