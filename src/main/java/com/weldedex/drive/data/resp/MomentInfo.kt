package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Serializable, so userVo and any hotTopicVo value must also be serializable, or writing the
 * object throws.
 */
data class MomentInfo(
    //动态配图集合
    var albums: ArrayList<String>?,
    //评论数
    var commentNum: Int,
    //动态内容
    var content: String,
    //距离当前位置
    var distance: Double,
    //位置
    var location: String,
    //点赞数
    var favorNum: Int,
    //是否有点赞
    var hasFavor: Int,
    //动态id
    var mentId: String,
    //动态发布时间
    var momentTime: String,
    //是否在线
    var online: String,
    //用户信息
    var userVo: UserInfo?,
    //动态发布时间of文字化
    var momentTimeWord: String,
    var topicList: ArrayList<String>?,
    var hotTopicVo: Any?
):Serializable
