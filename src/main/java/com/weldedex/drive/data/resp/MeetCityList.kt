/*
 * Groups MeetCity entries under a code and name; the list defaults to empty.
 */
package com.weldedex.drive.data.resp

data class MeetCityList(var ciytList: MutableList<MeetCity> = mutableListOf(), var distinguishCode: Int, var distinguishName: String)
