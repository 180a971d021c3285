/*
 * A presenter for StreamGroup.StreamTail views that adds only a tag.
 */
package com.weldedex.drive.msg.presenter

import unnamed.BasePresenter
import unnamed.StreamGroup

class GroupListPresenter : BasePresenter<StreamGroup.StreamTail>(), StreamGroup.StreamLink {

    val tag = "GroupListPresenter"
}
