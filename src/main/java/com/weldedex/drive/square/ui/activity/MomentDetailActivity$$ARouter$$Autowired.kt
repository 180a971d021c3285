package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldedex.drive.data.resp.MomentInfo

/**
 * Fills the @Autowired fields of [MomentDetailActivity] from the intent extras named after them; a missing extra
 * keeps the field's current value.
 */
class `MomentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MomentDetailActivity
        target.id = target.intent.extras?.getString("id", target.id) ?: target.id
        target.momentInfo =
            target.intent.getSerializableExtra("momentInfo") as MomentInfo? ?: target.momentInfo
    }
}
