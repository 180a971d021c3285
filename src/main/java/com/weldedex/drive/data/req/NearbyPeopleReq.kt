/*
 * Request values for a nearby query; with no arguments, distance is 20.0 at latitude 39.9,
 * longitude 116.3, and online and sex are 0.
 */
package com.weldedex.drive.data.req

data class NearbyPeopleReq(
    var distance: Double = 20.0,
    var latitude: Double = 39.9,
    var longitude: Double = 116.3,
    var online: Int = 0,
    var sex: Int = 0
)
