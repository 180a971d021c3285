/*
 * Holds a moment's content, location, coordinates and optional albums and topics.
 */
package com.weldedex.drive.data.req

data class MomentInfoReq(
    var albums: List<String>?,
    var topics: List<String>?,
    var content: String,
    var location: String,
    var longitude: Double,
    var latitude: Double
)
