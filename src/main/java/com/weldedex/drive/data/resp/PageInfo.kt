/*
 * Holds one page of results of type E together with its paging counters and flags.
 */
package com.weldedex.drive.data.resp

/**
 * Only list has a default, an empty ArrayList; data must always be passed, even as null.
 */
data class PageInfo<E>(
    var hasNextPage: Boolean,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,
    var total: Int,
    var list: MutableList<E> = ArrayList(),
    var data: E?
)
