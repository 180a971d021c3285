/*
 * Holds one tag record; every field has a default, either -1 or an empty string.
 */
package com.weldedex.drive.data.resp

data class PartnersTagInfo(
    var delFlag: Int = -1,
    var id: String = "",
    var name: String = "",
    var ossUrl: String = "",
    var sort: Int = -1
)
