/*
 * Copies the launching intent's "sn" extra into OrderDetailActivity.sn during ARouter injection.
 * When there are no extras, or no such key, sn keeps its current value.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not an OrderDetailActivity.
        val substitute = target as OrderDetailActivity
        substitute.sn = if (substitute.getIntent().getExtras() == null) substitute.sn else substitute.getIntent()
            .getExtras().getString("sn", substitute.sn)
    }
}
