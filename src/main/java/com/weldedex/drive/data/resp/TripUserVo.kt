/*
 * Immutable user profile record; implementing Serializable allows Java serialization of instances.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class TripUserVo (
    val userAvatar: String,
    val userCert: Int,
    val userId: String,
    val userName: String,
    val userSex: Int,
    val userSign: String
):Serializable
