/*
 * Holds a named route's ids and four pages, each a list of string-keyed maps.
 */
package com.weldedex.drive.data.resp

data class TripClassicDetailResp(
    var name: String,
    var routeId: Long,
    var serviceId: String,
    var page1: List<Map<String, String>>,
    var page2: List<Map<String, String>>,
    var page3: List<Map<String, String>>,
    var page4: List<Map<String, String>>
)
