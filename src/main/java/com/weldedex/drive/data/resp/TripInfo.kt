/*
 * Mutable trip summary with cities, times, status, pictures, owner and comment count.
 */
package com.weldedex.drive.data.resp

/**
 * Each time is held both as text and as a Long TS field that this class keeps separate, so update
 * them together; unlike TripDetailResp, it is not Serializable.
 */
data class TripInfo(
    var censor: Int,
    var goCity: String,
    var meetCity: String,
    var meetTime: String,
    var meetTimeTS: Long,
    var orderTime: String,
    var orderTimeTS: Long,
    var status: Int,
    var targetCity: String,
    var tripName: String,
    var tripNo: String,
    var tripNum: Int,
    var tripPics: List<String>,
    var tripUserVo: TripUser,
        /**
         * 评论数.
         */
    var commentNum: Int,
)
