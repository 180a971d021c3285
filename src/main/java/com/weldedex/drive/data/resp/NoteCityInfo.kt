/*
 * Mutable data holder with five city fields, where only cityName and cityPage may be null.
 */
package com.weldedex.drive.data.resp

data class NoteCityInfo(
    var cityCode: Int,
    var cityName: String?,
    var cityPage: String?,
    var sort: Int,
    var type: Int
)
