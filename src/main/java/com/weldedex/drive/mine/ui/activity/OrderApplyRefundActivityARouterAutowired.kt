/*
 * Fills OrderApplyRefundActivity's route fields from its launch intent. sn comes from the extras
 * bundle, while pay_money and refund_type are read with getDoubleExtra and getIntExtra. Each
 * field's current value is passed as the default, so a missing extra leaves the initial value in
 * place.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the @Autowired fields of [OrderApplyRefundActivity].
 */
class `OrderApplyRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val mActivity: com.weldedex.drive.mine.ui.activity.OrderApplyRefundActivity =
            target as com.weldedex.drive.mine.ui.activity.OrderApplyRefundActivity
        // With no extras bundle, sn keeps its value; with a bundle, getString falls back to it
        // when the key is missing or holds a non-String value.
        mActivity.sn =
            if (null == mActivity.getIntent()
                    .getExtras()
            ) mActivity.sn else mActivity.getIntent().getExtras()!!
                .getString("sn", mActivity.sn)

        // getDoubleExtra and getIntExtra return the default when the intent has no extras, so
        // these two need no null check.
        mActivity.pay_money =
            mActivity.getIntent().getDoubleExtra("pay_money", mActivity.pay_money)
        mActivity.refund_type =
            mActivity.getIntent().getIntExtra("refund_type", mActivity.refund_type)
    }
}
