/*
 * Immutable data class holding a Double score next to string and integer fields; equality and copy
 * cover all seven fields.
 */
package com.weldedex.drive.data.resp

data class AdditionalData(
    val id: String,
    val topic: String,
    val score: Double,
    val topicNum: String,
    val browse: String,
    val scoreStr: String,
    val topicNumVal: Int
)
