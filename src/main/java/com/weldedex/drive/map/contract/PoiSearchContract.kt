/*
 * This contract pairs a paged keyword POI search, limited to one city, with a view that declares
 * no callbacks of its own.
 */
package com.weldedex.drive.map.contract

import unnamed.BaseView
import unnamed.MvpPresenter

interface PoiSearchContract {
    interface Presenter : MvpPresenter<View2> {
        fun poiSearch(keyWord: String?, pageSize: Int, pageNum: Int, city: String?)
    }

    interface View2 : BaseView
}
