/*
 * Page of OrderItemInfo entries; with no @SerializedName, the snake_case property names are used
 * as written.
 */
package com.weldedex.drive.data.resp

data class OrderListInfo(
    val `data`: List<OrderItemInfo>,
    val data_total: Int,
    val page_no: Int,
    val page_size: Int
)
