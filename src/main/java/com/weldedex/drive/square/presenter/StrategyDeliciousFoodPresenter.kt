/*
 * Holds only a tag; binds BasePresenter to the RequestGroup tail and link types.
 */
package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.RequestGroup

class StrategyDeliciousFoodPresenter : BasePresenter<RequestGroup.RequestTail>(),
    RequestGroup.RequestLink {
    val tag = "StrategyDeliciousFoodPresenter"
}
