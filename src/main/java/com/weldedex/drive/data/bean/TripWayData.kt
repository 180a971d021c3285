/*
 * Mutable holder of an integer id, a name and an integer icon.
 */
package com.weldedex.drive.data.bean

data class TripWayData(var id:Int, var name:String, var icon:Int)
