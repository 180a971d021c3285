/*
 * Pairs a NoteSection with a mutable image string list, both defaulting to new empty instances.
 */
package com.weldedex.drive.data.bean

import com.weldedex.drive.data.resp.NoteSection

data class NoteSectionData(
    var noteSection: NoteSection = NoteSection(),
    var imageList: MutableList<String> = mutableListOf()
)
