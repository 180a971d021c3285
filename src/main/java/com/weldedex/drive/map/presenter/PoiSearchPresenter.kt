/*
 * This is the POI search presenter. It extends BasePresenter typed to PoiSearchContract.View2 and
 * implements the search method from that contract.
 */
package com.weldedex.drive.map.presenter

import com.weldedex.drive.map.contract.PoiSearchContract
import unnamed.BasePresenter

class PoiSearchPresenter : BasePresenter<PoiSearchContract.View2>(), PoiSearchContract.Presenter {
    override fun poiSearch(keyWord: String?, pageSize: Int, pageNum: Int, city: String?) {
    }

    companion object {
        private const val TAG = "PoiSearchPresenter"
    }
}
