/*
 * Holds one page of SimpleGoods items with the total count, page number and page size.
 */
package com.weldedex.drive.data.resp

data class WebPage(
    var data: List<SimpleGoods>,
    var data_total: Int,
    var page_no: Int,
    var page_size: Int
)
