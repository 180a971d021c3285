/*
 * Gson-mapped record pairing a notification name and type with its count.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

data class NoticeCountInfo(
    @SerializedName("notifyName")
    val notifyName : String,
    @SerializedName("notifyType")
    val notifyType : String,
    @SerializedName("num")
    val num : Int
)
