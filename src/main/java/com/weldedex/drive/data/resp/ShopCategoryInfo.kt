/*
 * Holds one shop category; all fields are nullable, and its order is stored as text.
 */
package com.weldedex.drive.data.resp

data class ShopCategoryInfo(
    var category_id: String?,
    var name: String?,
    var category_order: String?,
    var image: String?
)
