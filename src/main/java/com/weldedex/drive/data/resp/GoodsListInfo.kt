/*
 * Carries one page of GoodsInfo records with page number, size and total.
 */
package com.weldedex.drive.data.resp

/**
 * Being a data class, two pages with equal fields compare equal.
 */
data class GoodsListInfo(
    var data: List<GoodsInfo>,
    var page_no: Int,
    var page_size: Int,
    var data_total: Int
)
