/*
 * Holds a hotel list query with city, dates, position and paging.
 */
package com.weldedex.drive.data.req

import java.io.Serializable

/**
 * Defaults ask for page one with ten items; Serializable allows Java serialization.
 */
data class HotelQuerListIndexReq(
    var city_code: String?,
    var end_date: String,
    var latitude: Double,
    var longitude: Double,
    var page_no: Int = 1,
    var page_size: Int = 10,
    var pop: Int = 1,
    var room_sum: Int = 1, // 房间数
    var start_date: String,
) : Serializable
