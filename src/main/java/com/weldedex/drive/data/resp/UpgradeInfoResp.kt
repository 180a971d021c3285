/*
 * Mutable upgrade-description record; only status defaults (to 0), so every other field must be
 * supplied at construction.
 */
package com.weldedex.drive.data.resp

data class UpgradeInfoResp(
    var status: Int = 0,
    var channelCode: String,
    var downloadUrl: String,
    var updateMessage: String,
    var updateTitle: String,
    var versionName: String,
    var versionCode: String,
    var updateType: String,
    var versionSize: String,
    var versionType: String,
    var btConFirm: String,
    var btCanCel: String
)
