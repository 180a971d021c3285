/*
 * Immutable, Serializable record describing one stop of a trip, every field non-null.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class TripSite(
    val inDate: String,
    val outDate: String,
    val route: String,
    val sceniSpot: String,
    val siteName: String,
    val siteSort: Int
): Serializable
