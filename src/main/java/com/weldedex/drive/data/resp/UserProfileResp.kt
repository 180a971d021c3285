/*
 * Carries a user's profile as a Serializable value; sex and userProfile are non-null Ints, and
 * every text field may be null.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class UserProfileResp(
    var id: String?, //id
    var userId: String?, //用户id
    var avatar: String?, //头像
    var avatarUrl: String?,
    var birthDay: String?,
    var nickName: String?,
    var recCode: String?,
    var sex: Int,
    var signature: String?,
    var userProfile: Int
) : Serializable
