/*
 * Immutable, Serializable record of one trip order whose fields are all non-null.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * End, go and meet moments each appear twice, as a String and as a Long.
 */
data class TripOrder(
    val endDate: String,
    val endDateTS: Long,
    val goCity: String,
    val goDate: String,
    val goDateTS: Long,
    val meetCity: String,
    val meetTime: String,
    val meetTimeTS: Long,
    val orderTimeTS: Long,
    val remark: String,
    val status: Int,
    val targetCity: String,
    val tripAvg: String,
    val tripFee: String,
    val tripName: String,
    val tripNum: Int,
    val tripPics: List<String>,
    val tripWay: String
): Serializable
