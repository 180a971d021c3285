/*
 * Sends no requests; it only binds BasePresenter to TokenTail and TokenLink.
 */
package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.TokenGroup

class TripRouteDetailSitePresenter: BasePresenter<TokenGroup.TokenTail>(), TokenGroup.TokenLink {
    val tag: String = "TripRouteDetailSitePresenter"
}
