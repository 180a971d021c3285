/*
 * Presenter that holds only a log tag and has no behavior of its own.
 */
package com.weldedex.drive.mine.presenter

import unnamed.BasePresenter
import unnamed.EventGroup

class ToAuthPresenter : BasePresenter<EventGroup.EventTail>(), EventGroup.EventLink {
    val tag = "ToAuthPresenter"
}
