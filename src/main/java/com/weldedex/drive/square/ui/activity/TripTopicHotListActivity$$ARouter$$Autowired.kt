/*
 * Copies the launch intent's "tripTopicId" extra into the activity's tripTopicId field when
 * ARouter injection runs, so the field keeps its existing value when the intent carries no extras
 * or no such key.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TripTopicHotListActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // The cast throws ClassCastException if this injector is handed any other target.
        val substitute = target as TripTopicHotListActivity
        // getString with a default returns the field's current value when the key is absent.
        substitute.tripTopicId = if(null == substitute.intent.extras) (substitute.tripTopicId) else (substitute.intent.extras!!.getString("tripTopicId", substitute.tripTopicId))

    }
}
