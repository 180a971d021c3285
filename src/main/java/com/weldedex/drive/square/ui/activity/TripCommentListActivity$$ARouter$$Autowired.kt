/*
 * Copies the "mentId" string extra into TripCommentListActivity.mentId, reading it from that
 * activity's own launching intent.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TripCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for null or for any object other than a TripCommentListActivity.
        val substitute = target as TripCommentListActivity
        // With no extras, or no "mentId" key, the field keeps its current value ("").
        substitute.mentId = substitute.intent.extras?.getString("mentId", substitute.mentId) ?: substitute.mentId
    }
}
