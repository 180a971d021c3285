/*
 * Holds one reply record tied to a comment_id; create_time is stored as a Long.
 */
package com.weldedex.drive.data.resp

data class Reply(
    var comment_id:String,
    var content:String,
    var create_time:Long,
    var path:String,
    var reply_type:String,
    var role:String,
)
