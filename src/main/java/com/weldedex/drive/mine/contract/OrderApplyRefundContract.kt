/*
 * The presenter submits a refund or an after-sale request, loads reasons for a refund_type, and
 * uploads picked images. Upload success returns a list of strings, which may be null.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.req.CommitAfterReq
import com.weldedex.drive.data.req.RefundApplyReq
import com.lwkandroid.imagepicker.data.ImageBean
import unnamed.BaseView
import unnamed.MvpPresenter

interface OrderApplyRefundContract {
    interface Presenter : MvpPresenter<View> {
        fun applyRefund(req: RefundApplyReq)
        fun getRefundReason(refund_type:Int)
        fun commiyAfter(param:CommitAfterReq)
        /**
         * The uploaded image results come back as strings in uploadImageSuccess, and the view can
         * then include them in a request.
         */
        fun uploadImage(imageList:MutableList<ImageBean>)
    }

    interface View : BaseView {
        fun applyRefundSuccess(data: Any)
        fun getRefundReasonSuccess(data:MutableList<Any>)
        fun uploadImageSuccess(list:MutableList<String>?)

        fun commiyAfterSuccess(t: Any)
    }
}
