/*
 * Immutable Serializable record of a face, id, name and an Int is_master value.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class Participant (
    val face: String,
    val id: String,
    val is_master: Int,
    val name: String
): Serializable
