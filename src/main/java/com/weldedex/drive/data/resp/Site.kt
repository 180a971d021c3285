/*
 * Serializable data holder for one site: its name, in and out date strings, sort number, scenic
 * spot and route.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class Site(
    var siteName: String,
    var inDate: String,
    var outDate: String,
    var siteSort: Int,
    var sceniSpot: String,
    var route: String,

    ):Serializable{
    /**
     * Produces the same text as the default data-class toString.
     */
    override fun toString(): String {
        return "Site(siteName=$siteName, inDate=$inDate, outDate=$outDate, siteSort=$siteSort, sceniSpot=$sceniSpot, route=$route)"
    }
}
