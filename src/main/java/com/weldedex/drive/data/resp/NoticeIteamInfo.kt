/*
 * Mutable item holding id, name, two Int visual fields, a count defaulting to 0 and a selection
 * flag.
 */
package com.weldedex.drive.data.resp

data class NoticeIteamInfo(var id : Int,var name : String,var bigBg : Int,var centerIcon : Int,var num : Int = 0,var select : Boolean)
