/*
 * Four presenter loads feed the personal page, and each has its own success callback. The user
 * info and social relation callbacks take non-null data. The wallet callback may get null, and the
 * coupon count comes back as an untyped, nullable Any.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.UserInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MineContract {
    interface Presenter : MvpPresenter<View> {
        fun getUserInfo()
        fun getSocialRelation()
        fun getMineCouponsCount()
        fun getMembersWalletCashier()

    }

    interface View : BaseView {
        fun getMembersWalletCashierSuccess(data: MemberDepositeInfo?)
        fun getMineCouponsCountSuccess(data: Any?)
        fun getUserInfoSuccess(userInfo: UserInfo)
        fun getSocialRelationSuccess(info: SocialRelationInfo)
    }
}
