/*
 * Copies the optional 'url' extra from the launching Intent into LKLWebViewActivity.url. The field
 * keeps its default when there are no extras or the key is absent.
 */
package com.weldedex.drive.service.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `LKLWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LKLWebViewActivity
        // getString with a default hands back the current field value when the bundle has no 'url'
        // key.
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!
            .getString("url", substitute.url)
    }

}
