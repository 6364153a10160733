/*
 * Holds the title and body text of a notification payload.
 */
package xyz.dravanix.emotiontrashcan.fcm.model

data class FcmNotification(
    val title: String,
    val body: String
)
