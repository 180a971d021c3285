/*
 * Defines the View and Presenter for the travel guide tab: banners by an Int type, guide data as
 * StrategyBean, and hot note cities.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.StrategyBean
import unnamed.BaseView
import unnamed.MvpPresenter

interface StrategyContract {

    interface View : BaseView {

        fun getBannerSuccess(data: List<BannerInfo>?)
        //攻略
        fun getStrategyDataSuccess(data: StrategyBean?)
    //笔记
        fun getNoteCitySuccess(data: List<NoteCityInfo>?)
    }

    interface Presenter : MvpPresenter<StrategyContract.View> {

        fun getBanner(type: Int)

        /**
         * This overload takes no city Int; the View has a single StrategyBean callback for guide
         * data.
         */
        fun getStrategyData()

        fun getStrategyData(city: Int)

        fun getNoteCity()
    }
}
