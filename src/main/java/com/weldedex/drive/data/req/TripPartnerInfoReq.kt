/*
 * Mutable data class carrying one trip partner request's fields; the tag strings, picture lists
 * and coordinates are optional.
 */
package com.weldedex.drive.data.req

/**
 * Defaulted picture lists are created new for each instance, so two requests built with defaults
 * do not share a list.
 */
data class TripPartnerInfoReq(
    var title: String,
    var meetCity: Int,
    var endTime: String,
    var num: Int,
    var sex: Int,
    var fee: Int,
    var groupName: String,
    var remark: String,
    var tagUrl: String = "",
    var tags: String = "",
    var partnersPics:MutableList<String> = ArrayList(),
    var tripPicsUrl:MutableList<String> = ArrayList(),

    var latitude:Double=0.0,
    var longitude:Double=0.0
)
