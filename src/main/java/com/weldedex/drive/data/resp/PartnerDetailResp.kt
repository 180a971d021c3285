/*
 * Serializable response bundling a PartnersMember list, partnerNo, a FindPartnerInfo, a TripUser
 * and viewUserId; only the list can be reassigned.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class PartnerDetailResp(
    var partnersMemberVos: List<PartnersMember>,
    val partnerNo: String,
    val tripPartnersVo: FindPartnerInfo,
    val tripUser: TripUser,
    val viewUserId: String
):Serializable
