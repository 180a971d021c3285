/*
 * Start screen that decides where the app goes first. If the protocol was already accepted, it
 * waits one second through a main-thread handler and then routes to login or main. Otherwise it
 * shows a non-cancelable agreement dialog whose privacy link opens a web page. Accepting saves the
 * flag, initializes SDKs and services, and routes at once. Declining closes the activity.
 */
package com.weldedex.drive.start.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.base.BaseApplication
import com.weldedex.drive.databinding.ActivityWelcomeBinding
import com.weldedex.drive.start.presenter.WelcomePresenter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.AgreementLinks
import unnamed.ConfirmDialog
import unnamed.SpUtils
import unnamed.UserSession
import unnamed.WelcomeContract

@Route(path = "/start/activity/WelcomeActivity")
class WelcomeActivity : RxMvpActivity<ActivityWelcomeBinding, WelcomeContract.View, WelcomeContract.Presenter>(), WelcomeContract.View {
    // Message 101 moves on to the next screen
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 101) {
            goNext()
        }
        // Returning false passes the message on to the handler's own handleMessage, which does
        // nothing here.
        false
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (UserSession.hasAgreedProtocol()) {
            enterApp()
        } else {
            showProtocolDialog()
        }
    }

    override fun createPresenter(): WelcomeContract.Presenter {
        return WelcomePresenter()
    }

    override fun getViewBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private fun enterApp() {
        // The one-second delay is posted as message 101, so onDestroy can drop it if the screen
        // closes first.
        handler.sendEmptyMessageDelayed(101, 1000)
    }

    override fun onDestroy() {
        // Clearing every pending message stops goNext from opening another screen after this one
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun getSpanText(): SpannableStringBuilder {
        val string: String = getString(R.string.text_protocol_dialog_tip)
        val ssb = SpannableStringBuilder(string)
        val key = "《隐私政策》"
        // lastIndexOf picks the final occurrence of the key in the tip text. Both spans cover
        // index to index + 6, which is exactly the key's six characters.
        val index = string.lastIndexOf(key)
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(com.ml512.common.ui.R.color.color_0093F8)),
            index,
            index + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LDRouter.toH5(AgreementLinks.PRIVACY_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the link colored by the foreground span, but without the default
                // underline.
                ds.isUnderlineText = false
            }
        }, index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    private fun goNext() {
        if (!UserSession.isLogin()) {
            LDRouter.toLogin()
        } else {
            LDRouter.toMain()
        }
        // Finishing removes the welcome screen, so going back from login or main does not return
        // here.
        finish()
    }

    private fun showProtocolDialog() {
        val d = ConfirmDialog(context)
        d.setContent(getSpanText())
        d.setButtonText(getString(R.string.text_not_use), getString(R.string.text_agree))
        d.setButtonColor(com.ml512.common.ui.R.color.color_999999, com.ml512.common.ui.R.color.colorAccent)
        d.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {
                finish()
            }

            override fun onConfirm() {
                // On this path the SDK and service initialization runs right after the agreement
                // is saved. The already-agreed path through enterApp does not call it here.
                SpUtils.put("is_agree_protocol", true)
                BaseApplication.getInstance().initSdk()
                BaseApplication.getInstance().initServices()
                goNext()
            }
        })
        // The dialog is non-cancelable, so the user has to choose one of the two buttons.
        d.setCancelable(false)
        d.show()
    }
}
