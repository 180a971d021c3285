/*
 * Carries one travel entry's number, title, cover, description and tag; only travelsTag is
 * non-nullable.
 */
package com.weldedex.drive.data.resp

data class StrategyDriveSecondInfo(
    var topicId: String?,
    var travelsNo: String?,
    var coverImg: String?,
    var travelsDepict: String?,
    var travelsTitle: String?,
    var travelsTag: String
)
