/*
 * Shows whether the user has passed identity verification. When they have not, a button opens a
 * dialog explaining the camera and storage permission request, and confirming routes to the
 * face-verification web page. The verified flag is handed over through a companion field that
 * start sets before launch. Both initView and the click listener read that field.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ActivitySetToauthBinding
import com.weldedex.drive.mine.presenter.ToAuthPresenter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.EventGroup
import unnamed.Logger
import unnamed.MessageDialog

class ToAuthActivity :
    RxMvpActivity<ActivitySetToauthBinding, EventGroup.EventTail, EventGroup.EventLink>(), EventGroup.EventTail {
    companion object {

        /**
         * This value is process-wide, not per intent: every later instance reads whatever the last
         * start call stored.
         */
        var hasAuth = false

        fun start(context: Context, hasAuth: Boolean) {
            this.hasAuth = hasAuth
            val intent = Intent(context, ToAuthActivity::class.java)
            // Needed so start works from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val TAG = "SetPersonIdCardActivity"

    override fun getViewBinding(): ActivitySetToauthBinding {
        return ActivitySetToauthBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initListener() {
        vb.toAuth.setOnClickListener {
            // When the user is already verified, the button stays clickable but does nothing.
            if (!ToAuthActivity.hasAuth) {
                checkPermissionDialog()
            }
        }
    }

    private fun checkPermissionDialog() {
        MessageDialog.Builder(context)
            .setTitle("权限申请提示")
            .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
            .setConfirm("确定")
            .setCancel("取消")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    LDRouter.toHuManFaceWebViewActivity()
                }

                override fun onCancel(dialog: BaseDialog?) {

                }
            }).show()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is transparent and fitsSystemWindows is off, so a margin pushes the title
        // bar below the status bar.
        setViewStatusBarMargin(vb.tbvTitle)
        vb.tbvTitle.setBackGroundColor(Color.TRANSPARENT)
        Logger.d(TAG, "hasAuth   ---  $hasAuth")
        // Only the verified case is restyled here; the unverified look comes from the layout.
        if (hasAuth) {
            vb.toAuth.setBackgroundResource(com.ml512.common.ui.R.drawable.hasauth_item_btn_bg)
            vb.toAuth.setTextColor(Color.parseColor("#FF333333"))
            vb.toAuth.text = "已认证"
        }
    }

    override fun createPresenter(): EventGroup.EventLink {
        return ToAuthPresenter()
    }
}
