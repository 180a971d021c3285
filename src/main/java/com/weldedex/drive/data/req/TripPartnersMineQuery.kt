/*
 * Request parameters for a paged, location-based trip partner search; distance defaults to 1 and
 * page size to 10.
 */
package com.weldedex.drive.data.req

data class TripPartnersMineQuery(
    var distance: Int = 1,        // 查询距离范围
    var latitude: Double,         // 位置经纬度
    var longitude: Double,
    var title: String,           // 搜索标题
    var pageNum: Int,
    var pageSize: Int = 10,
    var userId: String? = null,
    var type: Int,
)
