/*
 * Reads the "userId" string from a PersonalHomeActivity's intent extras into its userId field when
 * the router injects that activity.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of [PersonalHomeActivity] from its intent extras.
 */
class `PersonalHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as PersonalHomeActivity
        // With no extras at all, or no "userId" key in them, the field keeps whatever value it
        // already held.
        activity.userId = if (activity.intent.extras == null) activity.userId else activity.intent.extras!!.getString("userId", activity.userId)
    }
}
