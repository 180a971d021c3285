/*
 * Hosts the web page for the face step of identity verification and watches its navigation for the
 * result. initData loads FACE_URL with the user id appended. Each later navigation passes through
 * checkFaceResult. When a URL carries a non-empty ParamsKey.TASKID parameter, the activity opens
 * SetPersonIdCardActivity with it and finishes. The back key walks the page history before
 * closing, and the WebView is destroyed with the activity.
 */
package com.weldedex.drive.mine.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.base.ParamsKey
import com.weldedex.drive.databinding.ActivityHumanfaceWebviewBinding
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.Logger
import unnamed.UserSession

/**
 * 实名认证第一步：在网页中完成人脸识别。页面完成后跳转到带 taskId 参数的地址，
 * 这里截获 taskId，进入第二步 SetPersonIdCardActivity 填写姓名和身份证号。
 */
@Route(path = "/mine/activity/HuManFaceWebViewActivity")
class HuManFaceWebViewActivity :
    RxMvpActivity<ActivityHumanfaceWebviewBinding, BaseView, BasePresenter<BaseView>>() {

    /**
     * Read only in initData, so a new value must be set before the activity loads its data. The
     * user id is appended to it as a query parameter.
     */
    companion object {
        /**
         * 人脸识别页面地址；测试和启动时可改为本机地址
         */
        @JvmField
        var FACE_URL = "https://app.example/h5/face/index.html"
    }

    private val TAG = "HuManFaceWebViewActivity"

    override fun getViewBinding(): ActivityHumanfaceWebviewBinding {
        return ActivityHumanfaceWebviewBinding.inflate(layoutInflater)
    }

    /**
     * An empty presenter, because this screen makes no requests of its own.
     */
    override fun createPresenter(): BasePresenter<BaseView> = object : BasePresenter<BaseView>() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Refresh and load-more are both turned off, so the surrounding refresh view never moves
        // the page.
        vb.refreshView.setEnableRefresh(false)
        vb.refreshView.setEnableLoadMore(false)
        vb.webview.settings.javaScriptEnabled = true
        vb.webview.settings.domStorageEnabled = true
        // Lets the page start media playback without a user tap.
        vb.webview.settings.mediaPlaybackRequiresUserGesture = false
    }

    override fun initListener() {
        vb.titleBar.backButton.setOnClickListener { onBackPressed() }
        vb.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                vb.webProgressbar.progress = newProgress
                // Hidden only at 100. A value of 40, for example, shows the bar with 40 progress.
                vb.webProgressbar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            // 页面拍摄人脸需要摄像头，权限已在上一页向用户说明
            override fun onPermissionRequest(request: PermissionRequest) {
                request.grant(request.resources)
            }
        }
        vb.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true stops the WebView from loading the URL. Returning false lets the
                // page navigate normally.
                return checkFaceResult(url)
            }
        }
    }

    /**
     * 地址带 taskId 时人脸识别已完成，进入身份证填写页并关闭本页
     */
    private fun checkFaceResult(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) return false
        // Parses the query of the navigated URL. A URL with no such parameter yields null and
        // falls through to normal loading.
        val taskId = Uri.parse(url).getQueryParameter(ParamsKey.TASKID)
        if (TextUtils.isEmpty(taskId)) return false
        Logger.d(TAG, "taskId -- $taskId")
        // The check above ensures taskId is neither null nor empty here, so the non-null assertion
        // holds.
        SetPersonIdCardActivity.start(this, taskId!!)
        finish()
        return true
    }

    override fun initData() {
        // appendQueryParameter encodes the user id and keeps any query FACE_URL already has.
        val url = Uri.parse(FACE_URL).buildUpon()
            .appendQueryParameter(ParamsKey.USER_ID, UserSession.getUserId())
            .build()
            .toString()
        vb.webview.loadUrl(url)
    }

    override fun onBackPressed() {
        // Both the system back key and the title bar's back button come here. Web history is
        // unwound first, and the activity closes only when there is none.
        if (vb.webview.canGoBack()) {
            vb.webview.goBack()
            return
        }
        finish()
    }

    override fun onDestroy() {
        // The WebView is released before the activity's own teardown runs.
        vb.webview.destroy()
        super.onDestroy()
    }
}
