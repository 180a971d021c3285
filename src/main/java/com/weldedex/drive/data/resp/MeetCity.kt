/*
 * Holds one city's integer code and four text fields, all mutable.
 */
package com.weldedex.drive.data.resp

data class MeetCity(
    var cityCode: Int,
    var cityDesc: String,
    var cityName: String,
    var cityPage: String,
    var plauDay: String
)
