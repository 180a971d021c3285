/*
 * Declares the view and presenter pair that loads banners of a given type into the view.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import unnamed.MvpPresenter
import unnamed.BaseView

interface SquareContract {

    interface View : BaseView {

        fun getBannerSuccess(list: MutableList<BannerInfo>?)

    }

    interface Presenter : MvpPresenter<View> {

        fun getBanner(type: Int)

    }

}
