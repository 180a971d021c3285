package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [TripDetailActivity] from the intent extras named after them; a missing extra
 * keeps the field's current value.
 */
class `TripDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TripDetailActivity
        target.tripNo = target.intent.extras?.getString("tripNo", target.tripNo) ?: target.tripNo
    }
}
