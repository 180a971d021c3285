/*
 * Generic page wrapper whose total count is a Long and whose list defaults to empty.
 */
package com.weldedex.drive.data.resp

data class ShopPageInfo<E>(
    var page_no: Int,
    var page_size: Int,
    var data_total: Long,
    var data: List<E> = mutableListOf()
)
