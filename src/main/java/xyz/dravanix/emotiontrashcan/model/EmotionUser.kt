/*
 * Models an app user with a display name and a color index, plus a nested record that ties a
 * cheer-up to an emotion id.
 */
package xyz.dravanix.emotiontrashcan.model

import java.util.UUID
import kotlin.random.Random

data class EmotionUser(
    val uid: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
    val name: String = "",
    val nameColorIndex: Int = 0
) {
    /**
     * Each CheerUp gets its own random id, so two cheer-ups on the same emotion are unequal.
     */
    data class CheerUp(
        val emotionId: String = "",
        val id: String = UUID.randomUUID().toString()
    )

    /**
     * The nameColorIndex default of 0 lies outside the range this returns.
     */
    companion object {
        // Returns a color index in 1..16
        fun randomColorIndex(): Int = Random.nextInt(0, 16) + 1
    }
}
