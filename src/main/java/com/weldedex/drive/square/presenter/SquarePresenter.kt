package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.SquareContract

/**
 * Holds no requests; it only binds the view type to BasePresenter.
 */
class SquarePresenter : BasePresenter<SquareContract.BufferTail>(), SquareContract.BufferLink {
    val tag = "SquarePresenter"
}
