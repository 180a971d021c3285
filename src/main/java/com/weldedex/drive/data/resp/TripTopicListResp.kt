package com.weldedex.drive.data.resp

/**
 * 主题线路信息
 */
class TripTopicListResp(
    var routeList: List<RouteInfo>,
    var tripTopic: TripTopicHotInfo?
)
