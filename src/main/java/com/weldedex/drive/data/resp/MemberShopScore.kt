/*
 * Carries three integer scores alongside member, order and seller string identifiers.
 */
package com.weldedex.drive.data.resp

data class MemberShopScore(
    var delivery_score: Int,
    var description_score: Int,
    var member_id: String,
    var order_sn: String,
    var seller_id: String,
    var service_score: Int
)
