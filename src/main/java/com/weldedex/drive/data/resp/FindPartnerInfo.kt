package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * 寻伴
 */
data class FindPartnerInfo(

    val censor: Int,
    val commentNum: Int,
    val distance: Double,
    val endTime: String,
    var favorNum: Int,
    val fee: String,
    val groupId: String,//群id
    val groupName: String,
    var hasFavor: Int,
    val latitude: Double,
    val longitude: Double,
    val meetCity: String,
    val num: Int,//总人数
    val online: String,
    val orderTime: String,
    val orderTimeTS: Long,
    val orderTimeWord: String,
    val partnerNo: String,//订单号
    var partnersMembers: List<PartnersMember>?,
    val remark: String,
    val sex: String,
    val status: Int,
    val tag: String,
    val tagUrl: String,
    val bgUrl: String,
    val title: String,
    val tripPics: List<String>,
    val tripUserVo: TripUserVo
) : Serializable
