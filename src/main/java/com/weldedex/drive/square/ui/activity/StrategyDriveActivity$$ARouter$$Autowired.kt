package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [StrategyDriveActivity] from the intent extras named after them; a missing extra
 * keeps the field's current value.
 */
class `StrategyDriveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as StrategyDriveActivity
        target.titleId = target.intent.extras?.getString("titleId", target.titleId) ?: target.titleId
        target.tabIndex = target.intent.getIntExtra("tabIndex", target.tabIndex)
        target.titleName = target.intent.extras?.getString("titleName", target.titleName) ?: target.titleName
    }
}
