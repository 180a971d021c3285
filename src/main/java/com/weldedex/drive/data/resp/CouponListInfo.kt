/*
 * Groups a list of CouponInfo records with read-only paging counts.
 */
package com.weldedex.drive.data.resp

data class CouponListInfo(
    val data: List<CouponInfo>,
    val data_total: Int,
    val page_no: Int,
    val page_size: Int
)
