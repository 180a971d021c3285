/*
 * Copies launch extras into a SearchActivity: the integer "type" is always read from the intent,
 * and "keyWord" only when it carries an extras bundle; absent keys keep the field's current value.
 */
package com.weldedex.drive.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // With no extras bundle the method returns here and keyWord stays at its default.
        val extras = substitute.intent.extras ?: return
        substitute.keyWord = extras.getString("keyWord", substitute.keyWord)
    }
}
