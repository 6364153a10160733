/*
 * Bundles the to target string with one FcmData and one FcmNotification.
 */
package xyz.dravanix.emotiontrashcan.fcm.model

data class FcmRequest(
    val to: String,
    val data: FcmData,
    val notification: FcmNotification
)
