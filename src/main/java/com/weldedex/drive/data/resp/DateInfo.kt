/*
 * Ten mutable Long fields for one date, with data-class equality, copying and toString.
 */
package com.weldedex.drive.data.resp

data class DateInfo(
    var date: Long,
    var content: Long,
    var hours: Long,
    var minutes: Long,
    var month: Long,
    var nanos: Long,
    var seconds: Long,
    var time: Long,
    var timezoneOffset: Long,
    var year: Long
)
