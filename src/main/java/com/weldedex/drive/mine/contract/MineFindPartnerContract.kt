/*
 * The presenter lists the user's partner posts, likes or unlikes one, or deletes one. The view
 * gets a paged list, a favor result or a delete confirmation.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.req.TripPartnersMineQuery
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MineFindPartnerContract {
    interface Presenter : MvpPresenter<View> {
        fun getMineFindPartnerList(query: TripPartnersMineQuery)
        /**
         * position goes to the presenter and comes back unchanged in doFindPartnerFavorSuccess, so
         * the view can update that one list row.
         */
        fun doFindPartnerFavor(favor: String, topicId: String, position: Int)
        fun findPartnerDelete(partnerNo: String)
    }

    interface View : BaseView {
        fun getMineFindPartnerListSuccess(pageInfo: PageInfo<FindPartnerInfo>?)
        fun doFindPartnerFavorSuccess(favor: String, msg: String?, position: Int)
        fun findPartnerDeleteSuccess()

        fun showNetworkError()
    }
}
