/*
 * Declares the search screen's contract: the presenter takes query parameter maps for notes,
 * trips, service shops, goods, users and strategies, plus a favor request, and each answers
 * through the view callback of matching payload type.
 */
package com.weldedex.drive.main.contract

import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.StrategyListBean
import com.weldedex.drive.data.resp.TripInfo
import unnamed.MvpPresenter
import unnamed.BaseView

interface SearchContract {

    interface View : BaseView{
        fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?)
        fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean)
        fun getServiceShopListSuccess(data: List<ServiceShopInfo>)
        /**
         * favor is the value the presenter was given in doFavor, echoed back; msg is the reply
         * string, which may be null.
         */
        fun doFavorSuccess(favor: String, msg:String?)
        fun getShopGoodsSuccess(data: List<GoodsInfo>)
        fun searchUsers(data: PageInfo<NearbyPeopleInfo>)
        fun srarchStrategy(data: PageInfo<StrategyListBean>)
    }

    interface Presenter : MvpPresenter<View>{

        fun getNotesList(param: Map<String, String>)
        fun getTripList(param: Map<String, String>)
        fun getServiceShopList(param: Map<String, String>)
        /**
         * favor is sent with the request and returned unchanged in doFavorSuccess; topicId names
         * the item.
         */
        fun doFavor(favor: String, topicId: String)
        fun srarchGoods(goodname: String, param: Map<String, String>)
        fun searchUsers(param: Map<String, String>)
        fun srarchStrategy(param: Map<String, String>)
    }
}
