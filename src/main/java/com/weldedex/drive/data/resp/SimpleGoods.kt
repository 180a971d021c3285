/*
 * Holds a goods item's name, its id and how many were bought.
 */
package com.weldedex.drive.data.resp

data class SimpleGoods(
    var goods_name:String,
    var buy_count:Int,
    var goods_id:Long
)
