package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [PublishTripPartnerActivity] from the intent extras named after them; a missing extra
 * keeps the field's current value.
 */
class `PublishTripPartnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PublishTripPartnerActivity
        target.tabPosition = target.intent.getIntExtra("tabPosition", target.tabPosition)
    }
}
