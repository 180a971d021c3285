/*
 * Mutable city entry with code, name, page, sort, sum and sortLetters; it is not Serializable.
 */
package com.weldedex.drive.data.resp

data class PartnerCityInfo(
    var cityCode: Int,
    var cityName: String,
    var cityPage: String,
    var sort: Int,
    var sum: Int,
    var sortLetters:String
)
