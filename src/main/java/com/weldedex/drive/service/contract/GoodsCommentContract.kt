/*
 * Declares the two sides of a comment list screen. The Presenter fetches goods or shop comments by
 * shop_id plus a string query map, and the View receives a GoodsCommentListInfo for either
 * request.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.GoodsCommentListInfo
import unnamed.BaseView
import unnamed.MvpPresenter

class GoodsCommentContract {

    interface View : BaseView {

        fun getGoodsCommentsSuccess(data: GoodsCommentListInfo)

        fun getShopCommentListSuccess(data: GoodsCommentListInfo)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {
        fun getGoodsComments(shop_id: String, param: Map<String, String>)

        fun getShopCommentList(shop_id: String, param: Map<String, String>)
    }
}
