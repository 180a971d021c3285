/*
 * Holds one city's adcode, name and citycode as mutable strings compared by value.
 */
package com.weldedex.drive.data.base

data class City constructor(
    var adcode: String,
    var name: String,
    var citycode: String
)
