/*
 * Holds order_sn, problem_desc, reason and a nullable, mutable image list.
 */
package com.weldedex.drive.data.req

data class CommitAfterReq(var images: MutableList<String>?, var order_sn: String, var problem_desc: String, var reason: String)
