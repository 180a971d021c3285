/*
 * Pairs one SKU id with a promotion's id, name, type and is_check value.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class Group(
    var is_check: Int,
    var promotion_id: String,
    var promotion_name: String,
    var promotion_type: String,
    var sku_id: String,
):Serializable
