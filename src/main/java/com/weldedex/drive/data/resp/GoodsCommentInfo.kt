/*
 * Holds one comment on a goods item in mutable, non-null fields, nesting a MemberShopScore and a
 * Reply beside plain strings, numbers and an images list.
 */
package com.weldedex.drive.data.resp

/**
 * As a data class, equals, hashCode and copy cover all these fields.
 */
data class GoodsCommentInfo(
    var audit_status: String,
    var comments_type: String,
    var content: String,
    var create_time: Long,
    var goods_id: String,
    var goods_img: String,
    var goods_name: String,
    var grade: String,
    var have_image: Int,
    var images: List<String>,
    var member_face: String,
    var member_id: String,
    var member_name: String,
    var member_shop_score: MemberShopScore,
    var order_sn: String,
    var parent_id: String,
    var reply: Reply,
    var reply_status: Int,
    var seller_id: String,
    var sku_id: String,
    var status: Int
)
