package com.weldedex.drive.data.req

import com.weldedex.drive.data.resp.NoteSection

/**
 * noteNo (0) and the meet city (none) have defaults; every other field must be supplied.
 */
data class NoteReq(
    var cityCode: Int,
    var cityName: String,
    var goDate: String,
    var goDays: Int,
    var noteNo: Long = 0,
    var notePage: String,
    var notePageUrl: String,
    var noteTitle: String,
    var price: Double,
    var noteSections: List<NoteSection>,
    var meetCity: Int = 0,
    var meetCityName: String = ""
)
