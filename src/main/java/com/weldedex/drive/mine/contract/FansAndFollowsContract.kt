/*
 * The presenter loads fans or follows with a string parameter map. Both loads report to one shared
 * paged callback, and there is a separate network error hook.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.UserInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface FansAndFollowsContract {
    interface Presenter : MvpPresenter<View> {
        fun getFansList(param:MutableMap<String, String>)
        fun getFollowsList(param:MutableMap<String, String>)

    }

    interface View : BaseView {
        //获取粉丝或关注列表成功
        fun getFansOrFollowsListSuccess(pageInfo: PageInfo<UserInfo>?)
        fun showNetworkError()
    }
}
