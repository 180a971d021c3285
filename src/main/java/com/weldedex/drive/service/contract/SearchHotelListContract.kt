/*
 * Connects a hotel search View to a Presenter issuing index queries, filtered list queries and a
 * tag lookup. Both list requests answer with a ShopListInfo, each through its own callback.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.req.HotelQuerListIndexReq
import com.weldedex.drive.data.req.HotelQuerListReq
import com.weldedex.drive.data.resp.ShopListInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface SearchHotelListContract {

    interface View : BaseView {

        fun queryHotelListIndexSuccess(data: ShopListInfo)

        fun queryHotelListSuccess(data: ShopListInfo)

        /**
         * Tags arrive as untyped Any.
         */
        fun queryHotelTagsSuccess(data: Any)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {

        fun queryHotelListIndex(param: HotelQuerListIndexReq)

        fun queryHotelList(param: HotelQuerListReq)

        fun queryHotelTags()
    }
}
