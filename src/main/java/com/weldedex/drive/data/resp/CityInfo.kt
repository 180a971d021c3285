/*
 * Pairs an integer city code with its city name.
 */
package com.weldedex.drive.data.resp

data class CityInfo(
    var cityCode: Int,
    var cityName: String
)
