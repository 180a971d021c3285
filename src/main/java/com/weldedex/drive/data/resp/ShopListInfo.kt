/*
 * Wraps one page of ServiceShopInfo items with paging counts; the list may be null.
 */
package com.weldedex.drive.data.resp

data class ShopListInfo(
    var data: List<ServiceShopInfo>?,
    var page_no: Int,
    var page_size: Int,
    var data_total: Int
)
