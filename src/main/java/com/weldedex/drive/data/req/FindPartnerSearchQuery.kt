/*
 * Paged query by noteTitle and queryType, where pageSize defaults to 10.
 */
package com.weldedex.drive.data.req

data class FindPartnerSearchQuery(
    var noteTitle: String,
    var queryType: Int,
    var pageNum: Int,
    var pageSize: Int = 10
)
