/*
 * Declares the View and Presenter for the moment feed: banners by an Int type, hot topics, a
 * moment list paged from a string map into PageInfo with a refresh flag, and favor toggling by id,
 * with one View callback for each of the four requests.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TopicInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MomentContract {

    interface View : BaseView {
        /**
         * 获取广告
         */
        fun getBannerSuccess(data: List<BannerInfo>?)

        /**
         * 获取话题
         */
        fun getHotTopicListSuccess(topicList: List<TopicInfo>)

        /**
         * 获取动态列表
         */
        fun getMomentListSuccess(pageData: PageInfo<MomentInfo>?, refresh: Boolean)

        /**
         * 点赞/取消点赞 动态成功
         */
        fun doFavorSuccess(favor: String, data: String?)
    }

    /**
     * MvpPresenter<View> resolves to the nested MomentContract.View, because Kotlin looks up the
     * unqualified name in the enclosing interface first.
     */
    interface Presenter : MvpPresenter<View> {
        /**
         * 获取广告
         */
        fun getBanner(type: Int)

        /**
         * 获取话题
         */
        fun getHotTopicList()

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
