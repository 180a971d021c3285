/*
 * Banner record whose eight fields are all nullable and mutable, so callers must null-check each
 * one before use, including the contentPage list.
 */
package com.weldedex.drive.data.resp

data class BannerInfo(
    var contentPage: List<String>?,
    var id: String?,
    var name: String?,
    var page: String?,
    var sort: String?,
    var type: String?,
    var url: String?,
    var urlType: String?
)
