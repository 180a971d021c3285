/*
 * Summarizes one travel guide for a list; every field is non-nullable, unlike StrategyItem.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class StrategyListBean(
    var travelsNo: String,
    //攻略路书描述
    var travelsDepict: String,
    //攻略书标题
    var travelsTitle: String,
    //攻略图片
    var coverImg: String,
) : Serializable
