/*
 * Immutable Serializable member entry, usable as an element of PartnerDetailResp's member list;
 * status, userCert and userType are plain Int codes.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class PartnersMember(
    val avatarUrl: String,
    val nickName: String,
    val status: Int,
    val userCert: Int,
    val userId: String,
    val userType: Int
):Serializable
