/*
 * Holds comment content, grade and sku_id; images may be null.
 */
package com.weldedex.drive.data.req

data class OrderComment(
    var content: String,
    var grade: String,
    var images: List<String>?,
    var sku_id: String
)
