/*
 * Copies the launching intent's "noteNo" string extra into NoteDetailActivity.noteNo.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as NoteDetailActivity
        // The default argument and the elvis fallback both keep the field's current value when
        // there are no extras or no string.
        target.noteNo =
            target.intent.extras?.getString("noteNo", target.noteNo) ?: target.noteNo
    }
}
