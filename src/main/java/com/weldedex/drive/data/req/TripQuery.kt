/*
 * Request parameters for a paged trip search near a location and meet city.
 */
package com.weldedex.drive.data.req

/**
 * queryType copies distance unless passed explicitly, so distance 3 yields queryType 3.
 */
data class TripQuery(
    var distance: Int = 1,        // 查询距离范围
    var latitude: Double,         // 位置经纬度
    var longitude: Double,
    var meetCity: Int,           // 集合地城市ID
    var title: String,           // 搜索标题
    var pageNum: Int,
    var pageSize: Int = 10,
    var userId: String? = null,
    val noteTitle: String = "",
    val queryType: Int = distance, // 查询类型，默认取 distance
)
