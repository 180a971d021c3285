/*
 * Copies the reportId, reportType and reportUserId extras into a UserReportActivity. Each field
 * keeps its current value when its extra is absent.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by this exact class name to fill the @Autowired fields from the intent extras
class `UserReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserReportActivity
        // The elvis operator keeps the field when the intent has no extras bundle at all, since
        // extras is then null.
        substitute.reportId = substitute.intent.extras?.getString("reportId",substitute.reportId) ?: substitute.reportId
        substitute.reportType = substitute.intent.getIntExtra("reportType", substitute.reportType)
        substitute.reportUserId = substitute.intent.extras?.getString("reportUserId",substitute.reportUserId) ?: substitute.reportUserId

    }
}
