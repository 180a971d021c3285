/*
 * Defines the View and Presenter for a guide web page: travelsNo looks up content by a string, and
 * the View receives a nullable StrategyContentNewInfo.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.StrategyContentNewInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface StrategyWebViewContract {

    interface View : BaseView {

        fun getTravelsNoSuccess(data: StrategyContentNewInfo?)

    }

    interface Presenter : MvpPresenter<StrategyWebViewContract.View> {

        fun travelsNo(noStr:String)
    }
}
