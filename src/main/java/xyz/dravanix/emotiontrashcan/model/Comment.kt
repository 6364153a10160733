/*
 * Holds one comment on an emotion with its cheer-up and per-category report counters. Every
 * parameter has a default, giving a no-argument constructor. id defaults to a random UUID and
 * createdAt to the current epoch milliseconds.
 */
package xyz.dravanix.emotiontrashcan.model

import java.util.Date
import java.util.UUID

data class Comment (
    val body: String = "",
    val authorId: String = "",
    val authorName: String = "",
    val emotionId: String = "",
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = Date().time,
    var cheerUps: Int = 0,
    var abuseReportCount: Int = 0,
    var aggressiveReportCount: Int = 0,
    var paperingReportCount: Int = 0,
    var inappropriateReportCount: Int = 0,
    var nameColorIndex: Int = -1,
    val cheerUpIds: ArrayList<String> = arrayListOf(),
    val reporters: ArrayList<String> = arrayListOf()) {

}
