/*
 * Request body wrapping a mutable list of note ID strings.
 */
package com.weldedex.drive.data.req

data class TripTopicNotesReq(
    var notesIds: MutableList<String>,
)
