package com.weldedex.drive.data.resp

/**
 * Same fields as TripTopicHotInfo; only page, title and tripNo may be null.
 */
data class TripTopicClassicInfo(
    var bcolor: String,//背景色
    var brief: String,//简介
    var depict: String,//描述
    var id: Long,//主键
    var page: String?,//页面路径
    var sort: Int,//排序
    var tags: String,//标签
    var title:String?,//主题
    var tripNo: String?//旅程 ID
)
