/*
 * Copies intent extras into the matching @Autowired fields of OrderRefundNewActivity when ARouter
 * injects it. Each field's current value is passed as the default, so a missing key leaves the
 * field's initial value in place. The String fields are read through the extras bundle with an
 * elvis fallback, so a null bundle or a null stored value also keeps the existing value.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderRefundNewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed in.
        val substitute = target as OrderRefundNewActivity


        // extras may be null when the intent carries no bundle; the elvis then keeps sn unchanged
        // instead of assigning null to a non-null field.
        substitute.sn = substitute.intent.extras?.getString("sn", substitute.sn)?:substitute.sn;

        // Typed getters return the default when the stored value has another type, so pay_money
        // must be put as a Double.
        substitute.pay_money = substitute.intent.getDoubleExtra("pay_money", substitute.pay_money);

        substitute.refund_type = substitute.intent.getIntExtra("refund_type", substitute.refund_type);

        substitute.goodImg = substitute.intent.extras?.getString("goodImg", substitute.goodImg)?:substitute.goodImg;

        substitute.goodName = substitute.intent.extras?.getString("goodName", substitute.goodName)?:substitute.goodName;

        substitute.goodNum = substitute.intent.getIntExtra("goodNum", substitute.goodNum);

        substitute.orderStatus = substitute.intent.extras?.getString("orderStatus", substitute.orderStatus)?:substitute.orderStatus;

        substitute.sellerName = substitute.intent.extras?.getString("sellerName", substitute.sellerName)?:substitute.sellerName;

        substitute.intentType = substitute.intent.getIntExtra("intentType", substitute.intentType);
    }
}
