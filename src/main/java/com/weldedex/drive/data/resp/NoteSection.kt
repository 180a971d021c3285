/*
 * Holds one entry of NoteInfo.noteSections, with every field defaulting to empty or zero.
 */
package com.weldedex.drive.data.resp

data class NoteSection(
    var pictures: MutableList<String> = ArrayList(),
    var picturesUrl: MutableList<String> = ArrayList(),
    var section: Int = 0,
    var title: String = "",
    var words: String = ""
)
