/*
 * Presenter for the play screen that only binds StrategyPlayContract to BasePresenter and makes no
 * requests.
 */
package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.StrategyPlayContract

class StrategyPlayPresenter : BasePresenter<StrategyPlayContract.View>(), StrategyPlayContract.Presenter{
    val tag: String = "StrategyPlayPresenter"
}
