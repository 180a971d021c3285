/*
 * Holds no requests, only a tag, and is bound to BufferGroup types.
 */
package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.BufferGroup

class SquarePresenter : BasePresenter<BufferGroup.BufferTail>(), BufferGroup.BufferLink {
    val tag = "SquarePresenter"
}
