/*
 * Pairs an author id with its own id, a random UUID by default.
 */
package xyz.dravanix.emotiontrashcan.model

import java.util.UUID

data class CheerUp(
    val authorId: String = "",
    val id: String = UUID.randomUUID().toString()) {
}
