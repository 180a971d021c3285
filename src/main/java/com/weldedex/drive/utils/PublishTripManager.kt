/*
 * Shares the trip being composed for a ride offer or a passenger request as singleton state.
 * Callers set fields across several steps, then read tripInfoReq for the request and call reset
 * when they are done.
 */
package com.weldedex.drive.utils

import com.weldedex.drive.data.req.TripInfoReq
import com.weldedex.drive.data.req.TripRoundVo
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.data.resp.MeetCity

/**个人发布车找/乘客流程的数据共享**/
object PublishTripManager {

    /**
     * Like tripNum, tripFee and tripAvg, this is -1 until it is assigned. If it is never set, -1
     * is sent.
     */
    var tripWay = -1   //乘车方式

    var title: String = ""

    var goDate: String = ""  //出发日期

    var backDate: String = ""  //回程 出发日期

    var goCity: CityInfo? = null

    var returnCity: CityInfo? = null //回程终点城市

    var meetTime: String = "" //出发时间

    var meetCity: MeetCity? = null

    var tripNum = -1 //附加人数

    var tripFee = -1 //代驾费

    var tripAvg = -1

    var remark: String = ""

    var picOne = ""
    var picTwo = ""
    var picThree = ""

    var tripPics: MutableList<String> = mutableListOf()

    var tripPicsUrl: MutableList<String> = mutableListOf()

    val tripInfoReq: TripInfoReq
        get() {
            // Each read creates a new request with the fixed literals 0 and 1. A null meetCity,
            // goCity or returnCity becomes code 0 with an empty name.
            return TripInfoReq(
                meetCity?.cityCode?: 0,
                meetCity?.cityName?: "",
                meetTime,
                0,
                remark,
                1,
                tripAvg,
                tripFee,
                title,
                tripNum,
                tripWay,
                tripPics,
                tripPicsUrl,
                tripRoundVo = TripRoundVo(
                    goCity?.cityCode?: 0,
                    goCity?.cityName?: "",
                    goDate,
                    returnCity?.cityCode?: 0,
                    returnCity?.cityName?: "",
                    backDate
                )
            )
        }

    fun reset(){
        tripWay = -1
        title = ""
        goDate = ""
        backDate = ""
        goCity = null
        returnCity = null
        meetTime = ""
        meetCity = null
        tripNum = -1
        tripFee = -1
        tripAvg = -1
        remark = ""
        // picOne to picThree are reset here, but tripInfoReq never reads them.
        picOne = ""
        picTwo = ""
        picThree = ""
        tripPicsUrl.clear()
        tripPics.clear()
    }

}
