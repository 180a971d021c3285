/*
 * The presenter pages the user's moments, deletes one by id, or toggles a like on a topic. The
 * favor value is echoed back with the server message.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MineMomentContract {
    interface Presenter : MvpPresenter<View> {
        fun getMomentList(param:MutableMap<String, String>)
        fun momentDelete(id:String)
        fun doFavor(favor: String, topicId:String)

    }

    interface View : BaseView {
        //获取动态列表成功
        fun getMomentListSuccess(pageInfo: PageInfo<MomentInfo>?)
        //删除动态成功
        fun momentDeleteSuccess()
        fun doFavorSuccess(favor: String,msg:String?)
    }
}
