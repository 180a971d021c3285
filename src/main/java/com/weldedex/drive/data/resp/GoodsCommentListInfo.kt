/*
 * Carries one page of GoodsCommentInfo records with page number, size and total.
 */
package com.weldedex.drive.data.resp

/**
 * A plain class, so instances compare by reference, not by field values.
 */
class GoodsCommentListInfo(
    var data: List<GoodsCommentInfo>,
    var page_no: Int,
    var page_size: Int,
    var data_total: Int
)
