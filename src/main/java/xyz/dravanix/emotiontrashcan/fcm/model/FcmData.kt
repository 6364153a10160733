/*
 * Holds a push message's text, emotion and author ids, and its kind.
 */
package xyz.dravanix.emotiontrashcan.fcm.model

data class FcmData @JvmOverloads constructor(
    val title: String = "",
    val body: String = "",
    val emotionId: String = "",
    val emotionAuthorId: String = "",
    val commentAuthorId: String = "",
    val type: String = TYPE_LIKE
) {
    /**
     * Values for type; the constructor defaults to TYPE_LIKE.
     */
    companion object {
        const val TYPE_LIKE = "like"
        const val TYPE_COMMENT = "comment"
    }
}
