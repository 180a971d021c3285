/*
 * Paging query parameters; mentId and partnerNo default to empty strings but also accept null.
 */
package com.weldedex.drive.data.req

data class QueryCommentReq(
    val pageNum: Int,
    val pageSize: Int,
    val useTree: Int,
    var mentId: String? = "",
    var partnerNo: String? = "",
)
