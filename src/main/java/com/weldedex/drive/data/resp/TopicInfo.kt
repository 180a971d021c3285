/*
 * Carries one topic's id, text, score and counts, and is Java-serializable.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class TopicInfo(
    var id: String?,
    var topic: String?,
    var score: Double,
    var topicNum:Int,
    var browse: String?,
    var scoreStr: String?,
    ):Serializable
