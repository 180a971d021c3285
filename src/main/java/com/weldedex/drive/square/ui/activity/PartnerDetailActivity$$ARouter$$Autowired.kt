package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [PartnerDetailActivity] from the intent extras named after them; a missing extra
 * keeps the field's current value.
 */
class `PartnerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PartnerDetailActivity
        target.partnerNo = target.intent.extras?.getString("partnerNo", target.partnerNo) ?: target.partnerNo
    }
}
