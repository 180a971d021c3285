/*
 * Runs the login screen, which offers SMS login by phone number and WeChat login, and both are
 * blocked until the agreement box is selected. Setup builds the agreement text with tappable
 * links, starts a muted looping background video and asks the presenter for version info.
 * Presenter results come back through the LoginContract.View callbacks: doNext opens the main
 * screen, getSmsCodeSuccess opens code entry and getAppVersionSuccess may show an upgrade dialog.
 * EventBus registration in initView is paired with unregistration in onDestroy, and a posted
 * LoginEvent closes the screen.
 */
package com.weldedex.drive.login.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.databinding.ActivityLoginBinding
import com.weldedex.drive.login.contract.LoginContract
import com.weldedex.drive.login.presenter.LoginPresenter
import com.weldedex.drive.upgrade.UpgradeManager
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AgreementLinks
import unnamed.LoginEvent
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.ActivityStack

@Route(path = "/login/activity/LoginActivity")
class LoginActivity : RxMvpActivity<ActivityLoginBinding, LoginContract.View, LoginContract.Presenter>(), LoginContract.View {
    /**
     * Colours the last occurrence of p inside tip white and makes it tappable, opening url in the
     * H5 page with p as its title. p must appear in tip, because lastIndexOf returns -1 otherwise.
     * For example, with tip "同意《用户协议》" and p "《用户协议》", the span covers indices 2 to 8. If p occurs
     * more than once, only the final copy becomes a link.
     */
    private fun doSpanClick(tip: String, p: String, spannable: SpannableStringBuilder, url: String) {
        val systemStartIndex: Int = tip.lastIndexOf(p)
        val systemEndIndex: Int = systemStartIndex + p.length
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), systemStartIndex, systemEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val systemSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LDRouter.toH5(url, p)
            }

            // The override does not call super, so the default link colour and underline are not
            // applied and the white ForegroundColorSpan shows through.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false //去下划线
            }
        }
        spannable.setSpan(systemSpan, systemStartIndex, systemEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Turns the protocol string resource into text with three links. That resource must contain
     * all three bracketed titles verbatim.
     */
    private fun getSpanText(): SpannableStringBuilder {
        val text: String = getString(R.string.text_login_protocol)
        val spanStr = SpannableStringBuilder(text)
        doSpanClick(text, "《用户协议》", spanStr, AgreementLinks.USER_AGREEMENT)
        doSpanClick(text, "《合乘协议》", spanStr, AgreementLinks.CARPOOLING)
        doSpanClick(text, "《隐私政策》", spanStr, AgreementLinks.PRIVACY_POLICY)
        return spanStr
    }

    /**
     * Plays the bundled raw video muted and looping as the background. The view is made visible
     * only once the player reports onPrepared. Mute is set on the GSYVideoManager singleton, so it
     * is not limited to this view.
     */
    private fun initVideoBg() {
        GSYVideoManager.instance().setNeedMute(true)
        val source1 = "android.resource://" + packageName + "/" + R.raw.video_launcher

        vb.guanggaoVideo.setUp(source1 + "", false, "")
        vb.guanggaoVideo.setchicun(3)

        vb.guanggaoVideo.setLooping(true)

        vb.guanggaoVideo.startPlayLogic()

        // Only onPrepared does any work. The other callbacks are empty because the interface
        // requires them.
        vb.guanggaoVideo.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPrepared(url: String, vararg objects: Any?) {
                vb.guanggaoVideo.visibility = View.VISIBLE
            }

            override fun onStartPrepared(url: String, vararg objects: Any?) {
                Log.i("ooooooooooooooooooooo", "onStartPrepared");
            }

            override fun onClickStartThumb(url: String, vararg objects: Any?) {

            }

            override fun onClickBlank(url: String, vararg objects: Any?) {
            }

            override fun onClickBlankFullscreen(url: String, vararg objects: Any?) {

            }

            override fun onClickStartIcon(url: String, vararg objects: Any?) {

            }

            override fun onClickStartError(url: String, vararg objects: Any?) {

            }

            override fun onClickStop(url: String, vararg objects: Any?) {

            }

            override fun onClickStopFullscreen(url: String, vararg objects: Any?) {

            }

            override fun onClickResume(url: String, vararg objects: Any?) {

            }

            override fun onClickResumeFullscreen(url: String, vararg objects: Any?) {

            }

            override fun onClickSeekbar(url: String, vararg objects: Any?) {

            }

            override fun onClickSeekbarFullscreen(url: String, vararg objects: Any?) {

            }

            override fun onAutoComplete(url: String, vararg objects: Any?) {

            }

            override fun onEnterFullscreen(url: String, vararg objects: Any?) {

            }

            override fun onQuitFullscreen(url: String, vararg objects: Any?) {

            }

            override fun onQuitSmallWidget(url: String, vararg objects: Any?) {

            }

            override fun onEnterSmallWidget(url: String, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekVolume(url: String, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekPosition(url: String, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekLight(url: String, vararg objects: Any?) {

            }

            override fun onPlayError(url: String, vararg objects: Any?) {

            }

        })
    }

    /**
     * 微信登录
     */
    private fun wxLogin() {
        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo(true)

        // The install check runs before showLoading, so a missing WeChat app shows a toast and
        // never leaves a spinner on screen.
        val shareApi = UMShareAPI.get(context)
        if (!shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show("请先安装微信")
            return
        }
        // The spinner is hidden in onError and onCancel here, and otherwise by doNext or showError
        // once the presenter answers.
        showLoading()
        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) {
            }

            // Only WeChat results are handled. openid, accessToken and unionid are required, while
            // a missing name or iconurl is sent on as an empty string.
            override fun onComplete(platform: SHARE_MEDIA?, i: Int, data: MutableMap<String, String>?) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    if (data != null) {
                        // Only the keys are logged so that tokens stay out of the log
                        Logger.d("WX_AUTH", data.keys.toString())
                        val openId = data["openid"]
                        val accessToken = data["accessToken"]
                        val userName = data["name"]
                        val icon = data["iconurl"]
                        val unionId = data["unionid"]

                        // For example, a map with openid and accessToken but an empty unionid
                        // fails this check and shows the error toast instead of calling the
                        // presenter.
                        if (openId.isNullOrEmpty() || accessToken.isNullOrEmpty() || unionId.isNullOrEmpty()) {
                            ToastUtils.show("授权返回值异常")
                        } else {
                            presenter.wxLogin(openId, accessToken, userName.orEmpty(), icon.orEmpty(), unionId)
                        }
                    } else {
                        ToastUtils.show("授权返回值异常")
                    }
                }
            }

            override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                hideLoading()
                // The SDK's code i is shown in the toast to help tell failures apart.
                ToastUtils.show("授权登录失败（$i）")
            }

            override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                hideLoading()
                ToastUtils.show("用户取消")
            }
        })

    }

    /**
     * Clears the loading state, routes to the main screen, then finishes this activity so it is
     * not left behind the main screen.
     */
    override fun doNext() {
        hideLoading()
        LDRouter.toMain()
        finish()
    }

    /**
     * An upgrade dialog appears only when status is non-zero and versionType is neither "0" nor
     * "1". For example, status 1 with versionType "2" shows it, while status 1 with versionType
     * "1" does not. Null data shows nothing.
     */
    override fun getAppVersionSuccess(data: UpgradeInfoResp?) {
        if (data != null && data.status != 0 && data.versionType != "0" && data.versionType != "1") {
            UpgradeManager.showUpgrade(context, data)
        }
    }

    /**
     * Shows the server's message, then opens the verify-code screen with the number currently in
     * etPhone.
     */
    override fun getSmsCodeSuccess(data: String?) {
        ToastUtils.show(data)
        val phoneNum = vb.etPhone.text
        if (phoneNum != null) {
            LDRouter.toVerifyCode(phoneNum.toString())
        }
    }

    /**
     * The result of the version check arrives in getAppVersionSuccess.
     */
    override fun initData() {
        presenter.getAppVersion()
    }

    override fun initListener() {
        vb.apply {


            // onBackPressed is ignored on this screen, so this button is the way out, and it
            // finishes every activity on the stack as well as this one.
            ivBack.setOnClickListener {
                ActivityStack.getInstance().finishAll()
                finish()
            }
            // Clearing the text also fires afterTextChanged below, which hides the icon with GONE
            // and disables submit.
            ivClear.setOnClickListener {
                etPhone.text.clear()
                it.visibility = View.INVISIBLE
            }
            // The selected state of ckProtocol serves as the agreement flag that both tvSubmit and
            // ivWx check.
            ckProtocol.setOnClickListener {
                it.isSelected = !it.isSelected
            }
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The clear icon and the submit button both follow whether the field is empty: an
                // empty field hides the icon and disables submit.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.isNullOrEmpty()) {
                            ivClear.visibility = View.GONE
                        } else {
                            ivClear.visibility = View.VISIBLE
                        }
                        tvSubmit.isEnabled = s.isNotEmpty()
                    }
                }

            })
            // The checks run in order: first an empty number, then the agreement. SMS is requested
            // only when both pass.
            tvSubmit.setOnClickListener {
                val text: CharSequence = etPhone.text
                if (text.isEmpty()) {
                    ToastUtils.show(R.string.text_input_phone_number)
                    return@setOnClickListener
                }
                if (!ckProtocol.isSelected) {
                    ToastUtils.show("请同意注册协议")
                    return@setOnClickListener
                }
                presenter.smsSend(text.toString())
            }
            ivWx.setOnClickListener {
                if (!ckProtocol.isSelected) {
                    ToastUtils.show("请同意注册协议")
                    return@setOnClickListener
                }
                wxLogin()
            }
        }
    }

    /**
     * Dark status-bar icons over a transparent bar, without fitting system windows.
     * setViewStatusBarMargin in initView keeps ivBack clear of the bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .init()
    }

    /**
     * EventBus registration happens here before the views are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this)
        setViewStatusBarMargin(vb.ivBack)

        vb.tvProtocol.text = getSpanText()
        // A zero highlight colour removes the tap highlight on the links, and LinkMovementMethod
        // is needed for the ClickableSpans to receive taps at all.
        vb.tvProtocol.highlightColor = 0
        vb.tvProtocol.movementMethod = LinkMovementMethod.getInstance()

        initVideoBg();
    }

    /**
     * Delivered on the main thread, and it closes this screen whenever a LoginEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginEvent: LoginEvent) {
        finish()
    }

    override fun onBackPressed() {
        // The back key is ignored on this screen
    }

    /**
     * The video player, the EventBus subscription and the UMShareAPI instance are all released
     * before the superclass teardown.
     */
    override fun onDestroy() {
        vb.guanggaoVideo.release();
        EventBus.getDefault().unregister(this)
        UMShareAPI.get(this).release()
        super.onDestroy()
    }

    /**
     * Sets up and starts the background video again each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        initVideoBg()
    }

    /**
     * Hides any loading state from the SMS or WeChat flows before the base class shows the
     * message.
     */
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    /**
     * Each call creates a fresh presenter, and the MVP base class is responsible for holding it.
     */
    override fun createPresenter(): LoginContract.Presenter {
        return LoginPresenter()
    }

    /**
     * Inflates the view binding that the base class exposes as vb.
     */
    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }
}
