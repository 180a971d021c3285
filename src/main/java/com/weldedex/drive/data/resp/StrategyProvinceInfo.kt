/*
 * Holds a province's numeric code and an optional display name.
 */
package com.weldedex.drive.data.resp

data class StrategyProvinceInfo(
    var provinceCode:Int,
    var name: String?,
)
