/*
 * Holds the travel note being composed as one shared singleton. Screens write its fields, then
 * read noteReq to build the request. Calling reset starts the next note from defaults.
 */
package com.weldedex.drive.utils

import com.weldedex.drive.data.req.NoteReq
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.NoteSection

/**个人创建游记共享数据**/
object PublishNoteManager {

    var editSectionIndex: Int = -1
    /**是否需要更新section列表**/
    var needRefreshSection = false

    /**
     * Zero-pads the index to at least two digits: 3 gives "03", while 12 and 123 stay as they are.
     */
    fun getCatalogIndex(index: Int): String {
        return String.format("%0${2}d", index)
    }

    var city: CityInfo? = null

    var goDays: Int = 0

    var price: Double = 0.0

    var goDate = ""

    var noteTitle = ""

    var notePage = ""

    var notePageUrl = ""

    var noteSections: MutableList<NoteSection> = mutableListOf()

    var meetCity: MeetCity? = null

    val noteReq: NoteReq get() {
        // Every read renumbers the shared sections in list order starting at 1, so the getter
        // changes the NoteSection objects. A null city or meetCity is sent as code 0 with an empty
        // name.
        noteSections.forEachIndexed { index:Int, noteSection:NoteSection ->
            noteSection.section = index+1
        }
        return NoteReq(city?.cityCode?:0,
            city?.cityName?:"",
            goDate,
            goDays,
            0,
            notePage,
            notePageUrl,
            noteTitle,
            price,
            noteSections,
            meetCity?.cityCode ?: 0,
            meetCity?.cityName ?: "",
        )
    }


    fun reset(){
        editSectionIndex = -1
        needRefreshSection = false
        city = null
        goDays = 0
        price = 0.0
        goDate = ""
        noteTitle = ""
        notePage = ""
        notePageUrl = ""
        meetCity = null
        // Clears the list in place, so other holders of noteSections also see it empty.
        noteSections.clear()
    }

}
