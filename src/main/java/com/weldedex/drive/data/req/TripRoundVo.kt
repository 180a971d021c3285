package com.weldedex.drive.data.req

/**
 * Every field is required; dates are plain strings with no format check here.
 */
data class TripRoundVo(
    var goCity: Int,              // 往程城市ID
    var goCityName: String,       // 往程城市名称
    var goDate: String,           // 往程时间
    var returnCity: Int,          // 返程城市ID
    var returnCityName: String,   // 返程城市名称
    var returnDate: String        // 返程时间
)
