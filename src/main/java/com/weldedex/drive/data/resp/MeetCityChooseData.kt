/*
 * Pairs a MeetCity with an integer code, plus showType defaulting to zero.
 */
package com.weldedex.drive.data.resp

data class MeetCityChooseData(var showType: Int = 0, var distinguishCode: Int, var city: MeetCity)
