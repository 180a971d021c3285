/*
 * Copies the cityName, cityCode, longitude and latitude extras of the launching intent into the
 * matching HotelHomeActivity fields. Where an extra is absent, the field keeps its declared
 * default.
 */
package com.weldedex.drive.service.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotelHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Each field is read from the extra named after it; a missing extra keeps the field's current
     * value.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a HotelHomeActivity fails this cast with a ClassCastException
        // before any field is touched.
        val substitute = target as HotelHomeActivity
        substitute.cityName = substitute.intent.extras?.getString("cityName", substitute.cityName) ?: substitute.cityName
        substitute.cityCode = substitute.intent.extras?.getString("cityCode", substitute.cityCode) ?: substitute.cityCode
        substitute.longitude = substitute.intent.getDoubleExtra("longitude", substitute.longitude)
        substitute.latitude = substitute.intent.getDoubleExtra("latitude", substitute.latitude)
    }
}
