/*
 * Injects route arguments into HotTopicDetailActivity: inject fetches the router's
 * SerializationService, casts the target, then copies the "topicName" extra into topicName,
 * keeping the current value when extras or that key are absent.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotTopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HotTopicDetailActivity
        substitute.topicName = if (substitute.intent.extras == null) substitute.topicName else substitute.intent.extras!!.getString("topicName", substitute.topicName)
    }
}
