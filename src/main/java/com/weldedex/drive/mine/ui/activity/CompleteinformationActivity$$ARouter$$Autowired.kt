/*
 * Fills the userprofiler field of a CompleteinformationActivity from the intent extra
 * "userprofiler" when ARouter calls inject with that activity.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.weldedex.drive.data.resp.UserProfileResp
import com.alibaba.android.arouter.launcher.ARouter

class `CompleteinformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CompleteinformationActivity = `object` as CompleteinformationActivity
        // A missing extra leaves the field null, while an extra of another type makes the cast
        // throw.
        substitute.userprofiler = substitute.intent.getSerializableExtra("userprofiler") as UserProfileResp?
    }
}
