/*
 * Shows the app version and a link to the privacy policy. On creation the status bar is styled,
 * the two text views are bound and filled, and then the click listener is set. The listener has to
 * come after initView because tvProtocol is lateinit and is only assigned there.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.ml512.base.BaseActivity
import com.ml512.common.arouter.LDRouter
import unnamed.AgreementLinks
import unnamed.AppUtils

class AboutActivity : BaseActivity() {

    private lateinit var tvVersion: TextView
    private lateinit var tvProtocol: TextView

    override fun getContentViewId(): Int {
        return R.layout.activity_about
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initStatusBar()
        initView()
        initListener()
    }

    private fun initView() {
        tvVersion = findViewById(R.id.tv_version)
        tvProtocol = findViewById(R.id.tv_protocol)
        val versionName = AppUtils.getVersionName(context)
        val versionCode = AppUtils.getVersionCode(context)
        // Version name and code are formatted into the text_about_version resource in that
        // argument order.
        tvVersion.text = getString(R.string.text_about_version, versionName, versionCode)
    }

    private fun initStatusBar() {
        // Dark status-bar text over white bars; fitsSystemWindows keeps content clear of the
        // system bars, and keyboardEnable lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(com.ml512.common.ui.R.color.color_FFFFFF)
            .navigationBarColor(com.ml512.common.ui.R.color.color_F3F3F3)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    private fun initListener() {
        tvProtocol.setOnClickListener {
            LDRouter.toH5(AgreementLinks.PRIVACY_POLICY)
        }
    }

    companion object {
        /**
         * Opens this screen with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
