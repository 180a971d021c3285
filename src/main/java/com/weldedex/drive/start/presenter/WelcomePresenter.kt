/*
 * Welcome screen presenter that adds only a tag string to its base.
 */
package com.weldedex.drive.start.presenter

import unnamed.BasePresenter
import unnamed.WelcomeContract

class WelcomePresenter : BasePresenter<WelcomeContract.View>(), WelcomeContract.Presenter {
    val tag: String = "WelcomePresenter"

}
