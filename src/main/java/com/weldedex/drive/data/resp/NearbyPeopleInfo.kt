package com.weldedex.drive.data.resp

/**
 * Not Serializable, unlike MomentInfo; equality compares every field, including distance.
 */
data class NearbyPeopleInfo(
    var distance :Double,
    var heartbeat :Int,//是否心动了
    var nickName :String,//昵称
    var online :String,//是否在线
    var sex :Int,//性别
    var upWord :String,//动态内容
    var uptime :String,//动态发布的时间
    var userAvatar :String,
    var userId :String//用户id
)
