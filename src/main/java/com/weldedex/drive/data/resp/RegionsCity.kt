/*
 * Holds one city record; every field is mutable and has no default value.
 */
package com.weldedex.drive.data.resp

data class RegionsCity(
    var city_code: Int,
    var city_name: String,
    var is_enable: Int,
    var region_id: String,
    var sortLetters: String,
    var recommendation: String,
    var city_url: String
)
