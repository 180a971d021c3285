package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.StrategyDeliciousFoodContract

/**
 * Holds no requests; it only binds the view type to BasePresenter.
 */
class StrategyDeliciousFoodPresenter : BasePresenter<StrategyDeliciousFoodContract.RequestTail>(),
    StrategyDeliciousFoodContract.RequestLink {
    val tag = "StrategyDeliciousFoodPresenter"
}
