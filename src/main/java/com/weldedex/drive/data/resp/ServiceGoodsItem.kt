/*
 * Holds one item's values in a mutable data class that Java serialization can write and read.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Only reType, reSortNum, rePageUrl and sellerId are non-nullable; equals, hashCode and copy use
 * every property.
 */
data class ServiceGoodsItem(
    var reId: String?,
    var reTitle: String?,
    var actId: String?,
    var rePage: String?,
    var contentPage: String?,
    var reUrl: String?,
    var urlType: String?,
    var reType: Int,
    var reSortNum: Int,
    var reStatus: Int?,
    var reCreateTime: String?,
    var rePageUrl: String,
    var contentPageUrl: String?,
    var reCityCode: Int?,
    var reCityName: String?,
    var goodsId: String?,
    var reContent: String?,
    var sellerId: String
) : Serializable
