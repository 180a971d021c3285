/*
 * Copies the "partnerNo" string extra into PartnerCommentListActivity.partnerNo, reading it from
 * that activity's own launching intent.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PartnerCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for null or for any object other than a PartnerCommentListActivity.
        val substitute = target as PartnerCommentListActivity
        // With no extras, or no "partnerNo" key, the field keeps its current value ("").
        substitute.partnerNo = substitute.intent.extras?.getString("partnerNo", substitute.partnerNo) ?: substitute.partnerNo
    }
}
