package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * 主题路书信息
 */
class TripTopicRouteInfoResp(
    var albums: List<String>,
    var notes: List<String>,
    var sites: List<Site>,
    var topicRoute: RouteInfo,
    var trips: List<String>
): Serializable
