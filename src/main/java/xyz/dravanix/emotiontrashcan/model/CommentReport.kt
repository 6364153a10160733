/*
 * Records a user's report on a comment together with the reported comment's body. @JvmOverloads
 * with all-default parameters gives Java callers a no-argument constructor.
 */
package xyz.dravanix.emotiontrashcan.model

import java.util.Date
import java.util.UUID

data class CommentReport @JvmOverloads constructor(
    val emotionId: String = "",
    val commentId: String = "",
    val commentBody: String = "",
    val reporterId: String = "",
    val reportBody: String = "",
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = Date().time) {
}
