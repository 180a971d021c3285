/*
 * Presenter that takes ResultGroup.ResultTail as its view type and adds only a fixed tag string.
 */
package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.ResultGroup

class EditNoteCatalogPresenter : BasePresenter<ResultGroup.ResultTail>(), ResultGroup.ResultLink {

    val tag: String
        get() = "EditNoteCatalogPresenter"
}
