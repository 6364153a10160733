/*
 * Describes one report filed against an emotion, keeping the emotion's body text next to the
 * reporter and the report text.
 */
package xyz.dravanix.emotiontrashcan.model

import java.util.UUID

data class EmotionReport @JvmOverloads constructor(
    val emotionId: String = "",
    val emotionBody: String = "",
    val reporterId: String = "",
    val reportBody: String = "",
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Four report kinds as string constants; Emotion keeps a separate counter for each of these
     * names.
     */
    companion object {
        const val ABUSE = "abuse"
        const val AGGRESSIVE = "aggressive"
        const val PAPERING = "papering"
        const val INAPPROPRIATE = "inappropriate"
    }
}
