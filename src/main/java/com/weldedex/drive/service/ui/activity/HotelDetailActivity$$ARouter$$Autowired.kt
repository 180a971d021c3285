package com.weldedex.drive.service.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [HotelDetailActivity] from the intent extras named after them; a missing extra
 * keeps the field's current value.
 */
class `HotelDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HotelDetailActivity
        target.shopId = target.intent.extras?.getString("shopId", target.shopId) ?: target.shopId
    }
}
