/*
 * Copies the "shopId" and "shopName" intent extras into a ShopDetailActivity's fields, keeping
 * each field's current value when the extras bundle or the key is missing.
 */
package com.weldedex.drive.service.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ShopDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ShopDetailActivity, or this cast throws.
        val substitute = target as ShopDetailActivity
        // The field's current value serves as getString's default, and the elvis operator adds a
        // second fallback, so a missing bundle, missing key or null value leaves the field
        // unchanged.
        substitute.shopId = substitute.intent.extras?.getString("shopId", substitute.shopId) ?: substitute.shopId
        val shopName: String? = substitute.intent.extras?.getString("shopName", substitute.shopName)
        substitute.shopName = shopName ?: substitute.shopName
    }
}
