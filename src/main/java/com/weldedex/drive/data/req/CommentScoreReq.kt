/*
 * Carries an order's comments and three integer scores, each defaulting to 5 unless given.
 */
package com.weldedex.drive.data.req

data class CommentScoreReq (
    var comments: MutableList<OrderComment>,
    var order_sn: String,
    var delivery_score: Int = 5,
    var description_score: Int = 5,
    var service_score: Int = 5,
)
