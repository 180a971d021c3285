/*
 * Gson maps one page of notifications: a list of Data entries alongside the total count, page
 * number and page size. Each nested Data entry carries one notification's content, sender,
 * resource and timing fields, and @SerializedName renames the snake_case JSON keys to camelCase
 * properties.
 */
package com.weldedex.drive.data.resp

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the response: the entry list sits under the JSON key "data", and the paging numbers
 * are its sibling keys.
 */
data class NotificationRespon(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("data_total")
    val dataTotal: Int,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
) {
    /**
     * Flags and type codes such as isDel, isRead, notifyType and tripType stay raw Ints, and
     * receiveTime and sendTime are kept as unconverted Long values.
     */
    data class Data(
        @SerializedName("content")
        val content: String,
        @SerializedName("goods_name")
        val goodsName: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_del")
        val isDel: Int,
        @SerializedName("is_read")
        val isRead: Int,
        @SerializedName("member_id")
        val memberId: String,
        @SerializedName("notify_type")
        val notifyType: Int,
        @SerializedName("receive_time")
        val receiveTime: Long,
        @SerializedName("resource_id")
        val resourceId: String,
        @SerializedName("resource_type")
        val resourceType: Int,
        @SerializedName("resource_url")
        val resourceUrl: String,
        @SerializedName("send_time")
        val sendTime: Long,
        @SerializedName("sender_id")
        val senderId: String,
        @SerializedName("sender_name")
        val senderName: String,
        @SerializedName("sender_type")
        val senderType: Int,
        @SerializedName("sender_url")
        val senderUrl: String,
        @SerializedName("sys_type")
        val sysType: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("trip_type")
        val tripType: Int
    )
}
