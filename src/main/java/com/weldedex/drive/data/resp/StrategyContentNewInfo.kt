/*
 * Nullable content with a title, a next number and flag, and string timestamps.
 */
package com.weldedex.drive.data.resp

data class StrategyContentNewInfo(
    var content: String?,
    var travelsTitle: String?,
    var nextTravelsNo: String?,
    var updateTime: String?,
    var next: Boolean?,
    var createTime: String?
)
