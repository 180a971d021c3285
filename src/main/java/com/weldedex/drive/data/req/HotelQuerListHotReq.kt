/*
 * Carries a position and page numbers; all four are required.
 */
package com.weldedex.drive.data.req

data class HotelQuerListHotReq(
    var latitude: Double,
    var longitude: Double,
    var page_no: Int,
    var page_size: Int
)
