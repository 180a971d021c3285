/*
 * Fills MineSettingEditActivity.editType from the intent's "editType" int extra. When the extra is
 * absent the field keeps its current value, which defaults to 0 and makes the screen close.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of MineSettingEditActivity from its intent.
 */
class `MineSettingEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other class.
        val substitute = target as MineSettingEditActivity
        substitute.editType = substitute.intent.getIntExtra("editType", substitute.editType)
    }
}
