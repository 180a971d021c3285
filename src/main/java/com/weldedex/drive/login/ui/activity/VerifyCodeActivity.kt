/*
 * Screen where the user enters the SMS code sent to a phone number passed in by the router. On
 * display it runs a 60-second countdown that disables the resend button; each successful resend
 * restarts it. When the code input finishes, the presenter logs in with phone and code, and doNext
 * leaves for the main screen. A muted, looping raw video plays in the background; it is set up on
 * every resume and released on destroy.
 */
package com.weldedex.drive.login.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.databinding.ActivityVerifyCodeBinding
import com.weldedex.drive.login.contract.VerifyCodeContract
import com.weldedex.drive.login.presenter.VerifyCodePresenter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.AliPayEditText
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import unnamed.LoginEvent
import unnamed.ToastUtils

@Route(path = "/login/activity/VerifyCodeActivity")
class VerifyCodeActivity : RxMvpActivity<ActivityVerifyCodeBinding, VerifyCodeContract.View, VerifyCodeContract.Presenter>(), VerifyCodeContract.View {

    /**
     * Filled by the autowired injector from the "phone" intent extra; if it stays null, resend and
     * code entry do nothing.
     */
    @JvmField
    @Autowired
    var phone: String? = null

    /**
     * Seconds left before resend is allowed; put back to 60 when the countdown ends or a new one
     * starts.
     */
    var timeCut = 60

    /**
     * Bound to the main looper, so the runnable can update views directly.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Runs once a second: from 60 it shows (60) down to (1), reposting each time; on the 61st run
     * timeCut is 0, so it re-enables resend and stops reposting.
     */
    private var runnable: Runnable = object : Runnable {

        override fun run() {
            if (timeCut <= 0) {
                timeCut = 60
                vb.tvResend.text = resources.getString(R.string.text_resend_code)
                vb.tvResend.isEnabled = true
            } else {
                vb.tvResend.isEnabled = false
                // The label is set before the decrement, so the first tick reads (60), not (59).
                vb.tvResend.text = resources.getString(R.string.text_resend_code) + " (" + timeCut + ")"
                timeCut--
                handler?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Posts LoginEvent for other EventBus subscribers, then finishes so this screen is gone from
     * the back stack.
     */
    override fun doNext() {
        LDRouter.toMain()
        EventBus.getDefault().post(LoginEvent())
        finish()
    }

    /**
     * Calls the default implementation declared in VerifyCodeContract.View, not a superclass
     * method.
     */
    override fun getAppVersionSuccess(resp: UpgradeInfoResp?) {
        super<VerifyCodeContract.View>.getAppVersionSuccess(resp)
    }

    override fun getSmsCodeSuccess(msg: String?) {
        ToastUtils.show(msg)
        // Any countdown already running is cancelled, so this starts one fresh countdown.
        handler?.removeCallbacks(runnable)
        // Without this reset, a resend made when the counter read 25 would continue from 25.
        timeCut = 60
        handler?.post(runnable)
    }

    override fun initData() {

    }

    override fun initListener() {

        vb.ivBack.setOnClickListener {
            finish()
        }

        // The button is disabled while the countdown runs, so a send can only be requested after
        // it ends.
        vb.tvResend.setOnClickListener {
            phone?.let {
                presenter.smsSend(it)
            }
        }

        vb.etCode.setOnInputListener(object : AliPayEditText.OnInputListener {
            override fun onInput(text: String?, currentLength: Int) {

            }

            // Login is attempted each time the input reports completion; it is skipped when phone
            // or text is null.
            override fun onFinish(text: String?) {
                phone?.let { if (text != null) presenter.phoneLogin(it, text) }
            }

        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // phone is formatted into the tip string as it stands, including when it is null.
        vb.tvSendToTip.text = resources.getString(R.string.text_send_code_to_phone_tip, phone)
        // The countdown starts as soon as the screen opens.
        handler?.post(runnable)
        setViewStatusBarMargin(vb.ivBack)
    }

    override fun onDestroy() {
        // Stops pending countdown ticks so they cannot touch views after destruction.
        handler?.removeCallbacks(runnable)
        vb.guanggaoVideo.release()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the background video is set up and started again after the
        // screen returns to the foreground.
        initVideoBg()
    }

    private fun initVideoBg() {//设置封面引导页广告背景
        GSYVideoManager.instance().setNeedMute(true)
        // Builds an android.resource URI for the raw video, which plays muted.
        val videourl = "android.resource://" + packageName + "/" + R.raw.video_launcher
        vb.guanggaoVideo.setUp("" + videourl, false, "")
        vb.guanggaoVideo.setchicun(3)
        //设置循环
        vb.guanggaoVideo.setLooping(true)
        //开始播放
        vb.guanggaoVideo.startPlayLogic()
        //播放状态回调
        vb.guanggaoVideo.setVideoAllCallBack(object : VideoAllCallBack {
            // Only onStartPrepared and onPrepared act; every other callback is empty.
            override fun onStartPrepared(url: String, vararg objects: Any) {

                Log.i("ooooooooooooooooooooo", "onStartPrepared")
            }

            override fun onPrepared(url: String, vararg objects: Any) {
                // The video view becomes visible once the player has prepared the source.
                vb.guanggaoVideo.visibility = View.VISIBLE
            }

            override fun onClickStartIcon(url: String, vararg objects: Any) {

            }

            override fun onClickStartError(url: String, vararg objects: Any) {

            }

            override fun onClickStop(url: String, vararg objects: Any) {

            }

            override fun onClickStopFullscreen(url: String, vararg objects: Any) {

            }

            override fun onClickResume(url: String, vararg objects: Any) {

            }

            override fun onClickResumeFullscreen(url: String, vararg objects: Any) {

            }

            override fun onClickSeekbar(url: String, vararg objects: Any) {

            }

            override fun onClickSeekbarFullscreen(url: String, vararg objects: Any) {

            }

            override fun onAutoComplete(url: String, vararg objects: Any) {
            }

            override fun onEnterFullscreen(url: String, vararg objects: Any) {

            }

            override fun onQuitFullscreen(url: String, vararg objects: Any) {

            }

            override fun onQuitSmallWidget(url: String, vararg objects: Any) {

            }

            override fun onEnterSmallWidget(url: String, vararg objects: Any) {

            }

            override fun onTouchScreenSeekVolume(url: String, vararg objects: Any) {

            }

            override fun onTouchScreenSeekPosition(url: String, vararg objects: Any) {
            }

            override fun onTouchScreenSeekLight(url: String, vararg objects: Any) {
            }

            override fun onPlayError(url: String, vararg objects: Any) {

            }

            override fun onClickStartThumb(url: String, vararg objects: Any) {

            }

            override fun onClickBlank(url: String, vararg objects: Any) {

            }

            override fun onClickBlankFullscreen(url: String, vararg objects: Any) {

            }

        })
    }

    /**
     * Each activity instance creates its own presenter, typed to this screen's View contract.
     */
    override fun createPresenter(): VerifyCodeContract.Presenter = VerifyCodePresenter<VerifyCodeContract.View>()

    override fun getViewBinding(): ActivityVerifyCodeBinding = ActivityVerifyCodeBinding.inflate(layoutInflater)
}
