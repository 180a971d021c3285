/*
 * Keeps the partner trip being composed as shared singleton state. Callers fill its fields, read
 * tripPartnerInfoReq to build the request, and call reset afterwards.
 */
package com.weldedex.drive.utils

import com.weldedex.drive.data.req.TripPartnerInfoReq
import com.weldedex.drive.data.resp.MeetCity

/**个人发起结伴发车**/
object PublishPartnerManager {

    var title = ""

    var meetCity: MeetCity? = null

    var endTime = ""

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * For num, sex and fee, -1 is both the starting value and the value reset restores. If a field
     * is never set, the request carries -1.
     */
    var num = -1

    var sex = -1

    var fee = -1

    var groupName = ""

    var remark = ""

    var picOne = ""
    var picTwo = ""
    var picThree = ""

    var partnersPics: MutableList<String> = mutableListOf()

    var tripPicsUrl: MutableList<String> = mutableListOf()

    var tags = ""
    var tagUrl = ""

    /**
     * Builds a new request on each read. Only meetCity's code is sent, and it is 0 when meetCity
     * is null; picOne to picThree are not included.
     */
    val tripPartnerInfoReq: TripPartnerInfoReq get() = TripPartnerInfoReq(
        title,
        meetCity?.cityCode ?: 0,
        endTime,
        num,
        sex,
        fee,
        groupName,
        remark,
        tagUrl,
        tags,
        partnersPics,
        tripPicsUrl,
        latitude,
        longitude
    )

    fun reset(){
        title = ""
        meetCity = null
        endTime = ""
        num = -1
        sex = -1
        fee = -1
        groupName = ""
        remark = ""
        picOne = ""
        picTwo = ""
        picThree = ""
        // Clears both lists in place, keeping the same list instances.
        tripPicsUrl.clear()
        partnersPics.clear()
        tags = ""
        tagUrl = ""
        latitude = 0.0
        longitude = 0.0
    }

}
