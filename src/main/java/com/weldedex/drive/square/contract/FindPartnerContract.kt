/*
 * Declares the View and Presenter for the group travel list: the Presenter fetches banners by an
 * Int type, pages a list from a TripQuery, toggles favor on one entry and asks for location, and
 * the View receives each result, the list along with a refresh flag.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.TripQuery
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface FindPartnerContract {
    interface View : BaseView {
        /**
         * 获取广告
         */
        fun getBannerSuccess(data: List<BannerInfo>?)

        /**
         * 获取组队旅游列表
         */
        fun getFindPartnerListSuccess(pageData: PageInfo<FindPartnerInfo>?, refresh: Boolean)

        /**
         * Has no parameters, so it carries no detail about which request it concerns.
         */
        fun showNetworkError()

        /**
         * 点赞/取消点赞 动态成功
         */
        fun doFindPartnerFavorSuccess(favor: String, data: String?, position: Int)
        /**
         * Carries no data; the View learns only that location finished.
         */
        fun onLocationSuccess()
    }

    interface Presenter : MvpPresenter<FindPartnerContract.View> {
        /**
         * 获取广告
         */
        fun getBanner(type: Int)

        /**
         * 获取组队旅游列表
         */
        fun getFindPartnerList(param: TripQuery)


        /**
         * 点赞/取消点赞 动态
         */
        fun doFindPartnerFavor(favor: String, id: String, position: Int)

        fun getLocation()
    }
}
