/*
 * Serializable response bundling one trip's number, order, sites, owner, members and the viewing
 * user's id.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class TripDetailResp (
    var tripMembers : List<TripMember>,
    val tripNo: String,
    val tripOrder : TripOrder,
    val tripSites: List<TripSite>,
    val tripUser: TripUser,
    val viewUserId: String
) : Serializable
