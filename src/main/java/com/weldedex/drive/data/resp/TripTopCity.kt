/*
 * Mutable city record; unlike the trip records, it does not implement Serializable.
 */
package com.weldedex.drive.data.resp

data class TripTopCity(
    var cityCode: Int,
    var cityName: String,
    var cityPage: String,
    var sort: Int,
    var type: Int
)
