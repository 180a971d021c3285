/*
 * Defines the View and Presenter for a hot topic's detail page: banners by an Int type, a moment
 * list paged from a string-to-string query map into HotPageInfo, and favor toggling on a moment by
 * id.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.HotPageInfo
import com.weldedex.drive.data.resp.MomentInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface HotTopicDetailContract {
    interface View : BaseView {
        /**
         * 获取广告
         */
        fun getBannerSuccess(data: List<BannerInfo>?)

        /**
         * 获取动态列表
         */
        fun getMomentListSuccess(pageData: HotPageInfo<MomentInfo>?, refresh: Boolean)

        fun showNetworkError()

        /**
         * 点赞/取消点赞 动态成功
         */
        fun doFavorSuccess(favor: String, data: String?)
    }

    /**
     * Query parameters go in as plain string pairs, so every value must be converted to String
     * before getMomentList is called.
     */
    interface Presenter : MvpPresenter<HotTopicDetailContract.View> {
        /**
         * 获取广告
         */
        fun getBanner(type: Int)

        /**
         * 获取动态列表
         */
        fun getMomentList(param: MutableMap<String, String>)

        /**
         * 点赞/取消点赞 动态
         */
        fun doFavor(favor: String, id: String)
    }
}
