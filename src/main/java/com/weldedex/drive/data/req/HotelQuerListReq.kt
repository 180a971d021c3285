/*
 * Carries hotel list query filters, dates, coordinates, price bounds and paging in one mutable
 * value.
 */
package com.weldedex.drive.data.req

/**
 * Only distance_sorting defaults, to 1; callers must pass every other parameter, null where
 * allowed.
 */
data class HotelQuerListReq(
    var city_code: String?,
    var break_fast: List<String>?,
    var distance: String?,
    var distance_sorting: Int = 1,
    var end_date: String,
    var hot_dressing: List<String>?,
    var latitude: String,
    var longitude: String,
    var max_price: Double,
    var mini_price: Double,
    var page_no: Int,
    var page_size: Int,
    var pop: Int,
    var query_name: String?,
    var room_sum: Int,
    var room_type: List<String>?,
    var start_date: String,
    var stay: List<String>?
)
