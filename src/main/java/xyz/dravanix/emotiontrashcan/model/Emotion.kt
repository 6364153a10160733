/*
 * Holds one posted emotion as a Parcelable value. Every parameter has a default, so JvmOverloads
 * also yields a no-argument constructor, and each new instance gets a random id and the current
 * time.
 */
package xyz.dravanix.emotiontrashcan.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.android.parcel.Parcelize

/**
 * Counters are var so they can change in place, while copy() shares the same cheerUpIds and
 * reporters lists with the original.
 */
@Parcelize
data class Emotion @JvmOverloads constructor(
    val body: String = "",
    val authorId: String = "",
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
    var cheerUps: Int = 0,
    var comments: Int = 0,
    var abuseReportCount: Int = 0,
    var aggressiveReportCount: Int = 0,
    var paperingReportCount: Int = 0,
    var inappropriateReportCount: Int = 0,
    val cheerUpIds: ArrayList<String> = arrayListOf(),
    val reporters: ArrayList<String> = arrayListOf(),
    val isForceHide: Boolean = false
) : Parcelable {
    // Local UI state only; not part of the parcel or equality
    var isUserCheerUp: Boolean = false
}
