/*
 * Nullable response content with a number and DateInfo timestamps.
 */
package com.weldedex.drive.data.resp

data class StrategyContentInfo(
    var content: String?,
    var travelsNo: String?,
    var createTime: DateInfo?,
    var updateTime: DateInfo?
)
