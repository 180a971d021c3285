/*
 * Declares the View and Presenter for the notes tab: banners by an Int type, notes paged from a
 * string-to-string query map, favor toggling by id, and hot note cities. Unlike the moment feed,
 * the list callback receives a nullable PageInfo with no refresh flag.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface NoteContract {

    interface View : BaseView {
        /**
         * 获取广告
         */
        fun getBannerSuccess(data: List<BannerInfo>?)

        /**
         * 获取笔记列表
         */
        fun getNoteListSuccess(pageData: PageInfo<NoteInfo>?)

        /**
         * 点赞/取消点赞 动态成功
         */
        fun doFavorSuccess(favor: String, data: String?)

        /**
         * 获取笔记城市列表（热门城市）
         */
        fun getNoteCitySuccess(data: List<NoteCityInfo>?)
    }

    interface Presenter : MvpPresenter<NoteContract.View> {
        /**
         * 获取广告
         */
        fun getBanner(type: Int)

        /**
         * 获取笔记列表
         */
        fun getNotesList(param: MutableMap<String, String>)

        /**
         * 点赞/取消点赞 动态
         */
        fun doFavor(favor: String, id: String)

        /**
         * 获取笔记城市列表（热门城市）
         */
        fun getNoteCity()
    }
}
