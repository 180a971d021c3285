/*
 * Mutable data class carrying one trip request's fields; equality, copy and toString follow these
 * values.
 */
package com.weldedex.drive.data.req

/**
 * Default picture lists are created new for each instance; tripRoundVo has no default, so callers
 * must pass it, possibly as null.
 */
data class TripInfoReq(
    var meetCity: Int,
    var meetCityName: String,
    var meetTime: String,
    var originNo:Long=0L,
    var remark: String,
    var topicFlag:Int=1,
    var tripAvg: Int,
    var tripFee: Int,
    var tripName: String,
    var tripNum: Int,
    var tripWay: Int,
    var tripPics:MutableList<String> = ArrayList(),
    var tripPicsUrl:MutableList<String> = ArrayList(),
    var tripRoundVo: TripRoundVo?,
)
