/*
 * Defines the View and Presenter for the hot topic list; getHotTopicList takes no input, and the
 * View receives a non-null List of TopicInfo.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.TopicInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface HotTopicListContract {
    interface View : BaseView {
        /**
         * 获取热门话题
         */
        fun getHotTopicListSuccess(topicList: List<TopicInfo>)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<HotTopicListContract.View> {
        /**
         * 获取热门话题
         */
        fun getHotTopicList()
    }
}
