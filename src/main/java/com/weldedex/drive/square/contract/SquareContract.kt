package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import unnamed.BasePresenter
import unnamed.BaseView

interface SquareContract {

    interface View : BaseView {

        fun getBannerSuccess(list: MutableList<BannerInfo>?)

    }

    interface Presenter : BasePresenter<View> {

        /**
         * type is passed through to the banner request.
         */
        fun getBanner(type: Int)

    }

}
