/*
 * Describes one listed item, made Serializable so it can travel through Java serialization.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Only inStatus is non-nullable; every other field may be null and needs checking.
 */
data class StrategyItem(
    var inId: String?, var inTitle: String?, var inPage: String?, var inDepict: String?, var inTags: String?,
    var inSortNum: String?, var inStatus: Int, var inCreateTime: String?, var inBColor: String?, var inBrief: String?,
    var provinceCode: Long?, var cityCode: Long?, var type: Int?, var inPageUrl: String?,var cityName:String?,
    var proName: String?, var travelsNo: String?, var recFlag: Int?
):Serializable
