/*
 * Holds one user's account record, and implements Serializable so the whole object can be written
 * and read back by Java serialization.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * The four Int fields must always be given a value, while every String field may be null.
 */
data class UserInfo(
    var id: String?,
    var userId: String?,
    var avatar: String?,
    var nickName: String?,
    var birthday: String?,
    var cityCode: String?,
    var cityName: String?,
    var club: Int,
    var follow: Int,
    var notifyMessage: String?,
    var pushMessage: String?,
    var sex: Int,
    var telephone: String?,
    var userPage: String?,
    var userSign: String?,
    var certify: Int
) : Serializable
