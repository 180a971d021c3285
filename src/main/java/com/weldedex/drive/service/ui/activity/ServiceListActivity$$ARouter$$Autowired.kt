package com.weldedex.drive.service.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ServiceListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Each field is read from the extra named after it ("citycode" all lower case, as the route
     * declares it); a missing extra keeps the field's current value.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ServiceListActivity
        substitute.categoryId = substitute.intent.extras?.getString("categoryId", substitute.categoryId) ?: substitute.categoryId
        substitute.categoryName = substitute.intent.extras?.getString("categoryName", substitute.categoryName) ?: substitute.categoryName
        substitute.citycode = substitute.intent.extras?.getString("citycode", substitute.citycode) ?: substitute.citycode
        substitute.longitude = substitute.intent.getDoubleExtra("longitude", substitute.longitude)
        substitute.latitude = substitute.intent.getDoubleExtra("latitude", substitute.latitude)
    }
}
