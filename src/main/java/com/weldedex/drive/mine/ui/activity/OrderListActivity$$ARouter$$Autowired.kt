/*
 * Copies the "index" extra from the activity's launch intent into OrderListActivity.index when
 * inject runs, keeping the field's current value if the extra is missing.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OrderListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var mTarget: OrderListActivity = target as OrderListActivity
        mTarget.index = mTarget.intent.getIntExtra("index",mTarget.index)
    }

}
