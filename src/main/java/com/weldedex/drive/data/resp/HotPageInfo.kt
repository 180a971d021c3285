/*
 * Wraps one page of E items with paging counters and an AdditionalData payload.
 */
package com.weldedex.drive.data.resp

data class HotPageInfo<E>(
    var hasNextPage:Boolean,
    var isFirstPage:Boolean,
    var isLastPage: Boolean,
    var pageNum:Int,
    var pageSize:Int,
    var pages:Int,
    var total:Int,
    var list:List<E> = ArrayList(),
    var data: AdditionalData
)
