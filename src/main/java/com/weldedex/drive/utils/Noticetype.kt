package com.weldedex.drive.utils

/**
 * The notice categories of the notification centre, by the notice_type the message API takes:
 * comments, pick-ups, orders, likes and system notices.
 */
enum class Noticetype(val value: Int) {
    PINGLUN(1),
    JIANREN(2),
    DINGDAN(3),
    DIANZAN(4),
    XITONG(5)
}
