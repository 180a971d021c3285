/*
 * Of these fields, only commentId and partnerNo accept null, while mentId and partnerNo have
 * defaults.
 */
package com.weldedex.drive.data.req

data class CommentReq(
    val commentId: String?,
    val commentType: String,
    val content: String,
    val mentId: String = "",
    var partnerNo: String? = "",
)
