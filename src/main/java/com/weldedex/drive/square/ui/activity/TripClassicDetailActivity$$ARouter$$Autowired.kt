/*
 * Copies the classicId route argument from a TripClassicDetailActivity's launch intent extras into
 * that activity, as the ARouter ISyringe injector for the class.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TripClassicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target: TripClassicDetailActivity = `object` as TripClassicDetailActivity
        val bundle = target.intent.extras
        // With no extras, or no classicId entry, the field keeps the value it already holds.
        target.classicId = if (null == bundle) target.classicId else bundle.getString(
            "classicId",
            target.classicId
        )
    }
}
