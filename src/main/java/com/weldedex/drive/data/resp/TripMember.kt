/*
 * Serializable entry for one person in TripDetailResp's member list.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class TripMember(
    val avatarUrl: String,
    val nickName: String,
    val status: Int,
    val userId: String,
    val userType : Int
) : Serializable
