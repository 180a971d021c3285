/*
 * Holds goods id, room count and date range for one room order request.
 */
package com.weldedex.drive.data.req

data class HotelQuerRoomOrderReq(
    var end_date: String,
    var goods_id: String,
    var room_num: Int,
    var start_date: String
)
