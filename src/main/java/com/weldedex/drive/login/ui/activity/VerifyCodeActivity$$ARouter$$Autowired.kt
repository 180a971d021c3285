/*
 * Copies the "phone" extra from VerifyCodeActivity's launching intent into its phone field when
 * ARouter injects autowired values.
 */
package com.weldedex.drive.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VerifyCodeActivity
        substitute.phone =
            substitute.intent.extras.let {
                // With no extras, or no "phone" entry, the field keeps its current value instead
                // of becoming null.
                if (it == null) substitute.phone else it.getString("phone", substitute.phone)
            }
    }
}
