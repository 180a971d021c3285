/*
 * Holds one user's profile fields (avatar, id, name, sex, signature, level, authentication) as a
 * Java-serializable data record.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class TripUser(
    var userAvatar: String,
    var userId: String,
    var userName: String,
    var userSex: Int,
    var userSign: String,
    var userCert: Int,//用户等级
    var authentication: Int//用户认证
) : Serializable
