/*
 * Hosts a payment page in a WebView and exposes a small JavaScript bridge to it. initView calls
 * initLKL, which configures the WebView settings and registers LklJsInterface under the name
 * LKLWebObject. It then installs the page and progress clients and loads url. On every page start,
 * the WebViewClient turns the bridge on or off by comparing the page's host with the host of url,
 * so bridge calls only act while a page from that host is showing. Back presses, whether from the
 * system or from the WebView's key listener, walk back through the WebView history before
 * finishing, and finish always reports result code 200.
 */
package com.weldedex.drive.service.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ActivityLklWebviewBinding
import com.ml512.common.net.mvp.RxMvpActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.BaseView
import unnamed.BasePresenter
import unnamed.MvpPresenter
import unnamed.ToastUtils

@Route(path = "/service/activity/LKLWebViewActivity")
class LKLWebViewActivity : RxMvpActivity<ActivityLklWebviewBinding, BaseView?, MvpPresenter<BaseView>?>(),
    BaseView {
    /**
     * The generated injector replaces this default with the 'url' extra when that extra is
     * present. The field is read again at every page start as the reference host for the bridge
     * check.
     */
    @JvmField
    @Autowired
    var url = "http://pay.example/b/pay?payOrderNo=21100811012001970631000501060"
    private fun initLKL() {
        findViewById<View>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        vb.webview.settings.useWideViewPort = true
        vb.webview.settings.loadWithOverviewMode = true
        vb.webview.settings.blockNetworkImage = false
        vb.webview.settings.blockNetworkLoads = false
        vb.webview.settings.domStorageEnabled = true
        vb.webview.settings.builtInZoomControls = true
        vb.webview.settings.displayZoomControls = false
        vb.webview.settings.setGeolocationEnabled(true)
        vb.webview.settings.setSupportZoom(true)
        vb.webview.settings.javaScriptEnabled = true
        vb.webview.settings.allowFileAccess = true
        vb.webview.settings.allowFileAccessFromFileURLs = false
        vb.webview.settings.allowUniversalAccessFromFileURLs = false
        vb.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        // The WebViewClient below shares this one bridge instance and toggles its enabled flag.
        // The flag starts false, so the bridge does nothing until a page start matches the host.
        val lklJsInterface = LklJsInterface(this)
        vb.webview.addJavascriptInterface(lklJsInterface, "LKLWebObject")

        // This reflective call repeats the setting made above. Any failure, such as a missing
        // method, is only printed, and setup continues.
        try {
            val setAllowUniversalAccessFromFileURLs = vb.webview.settings.javaClass
                .getMethod(
                    "setAllowUniversalAccessFromFileURLs",
                    Boolean::class.javaPrimitiveType
                )
            if (setAllowUniversalAccessFromFileURLs != null) {
                setAllowUniversalAccessFromFileURLs.invoke(vb.webview.settings, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        vb.webview.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
            }

            override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
                // Example: if url is on host a.example, a redirect to b.example sets enabled to
                // false, so every bridge method returns at once. Navigating back to a.example
                // turns the bridge on again. A null page URL also disables it.
                lklJsInterface.enabled = s != null && Uri.parse(s).host == Uri.parse(url).host
                super.onPageStarted(webView, s, bitmap)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Leaves SSL errors to the default WebViewClient handling.
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldInterceptRequest(
                webView: WebView?,
                s: String?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(webView, s)
            }

            // The url parameter here shadows the activity field. Below API 26 the link is loaded
            // into this same WebView and reported as handled. On 26 and above, returning false
            // lets the WebView load the link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url!!)
                    return true
                }
                return false
            }
        })

        vb.webview.webChromeClient = (object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (vb.webProgressbar == null) return
                vb.webProgressbar.progress = newProgress
                // The bar stays visible for every value except exactly 100, which hides it.
                if (newProgress != 100) {
                    vb.webProgressbar.visibility = View.VISIBLE
                } else {
                    vb.webProgressbar.visibility = View.GONE
                }
            }
        })

        // Lets an HTTPS page load HTTP subresources under the WebView's compatibility rules.
        vb.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        vb.webview.loadUrl(url)

        // Only the key-down of Back is consumed and acted on, so the matching key-up does not
        // trigger a second goBackOrFinish.
        vb.webview.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                goBackOrFinish()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * The title back icon, onBackPressed and the WebView key listener all call this. It pops one
     * WebView history entry when there is one, otherwise it closes the activity.
     */
    private fun goBackOrFinish() {
        if (vb.webview != null && vb.webview.canGoBack()) {
            vb.webview.goBack()
        } else {
            finish()
        }
    }

    override fun getViewBinding(): ActivityLklWebviewBinding {
        return ActivityLklWebviewBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MvpPresenter<BaseView>? {
        return object : BasePresenter<BaseView>() {}
    }

    override fun finish() {
        // Every close path goes through here, including closeWindow called from JavaScript. Each
        // one reports 200 without a data Intent.
        setResult(200)
        super.finish()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLKL()
    }

    override fun initListener() {
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // Releases the WebView before the activity itself is torn down.
        if (vb.webview != null) {
            vb.webview.destroy()
        }
        super.onDestroy()
    }

    /**
     * JavaScript calls these methods on a WebView thread, not the UI thread. That is why enabled,
     * which onPageStarted writes on the UI thread, is volatile.
     */
    class LklJsInterface(var activity: Activity) {
        @Volatile
        var enabled = false

        /**
         * 关闭当前界面
         */
        @JavascriptInterface
        fun closeWindow() {
            if (!enabled) return
            activity.finish()
        }

        /**
         * 跳转唤起支付宝
         */
        @JavascriptInterface
        fun jumpAlipay(url: String?) {
            if (!enabled) return
            // Builds a browsable VIEW intent for the URI passed from the page. The component and
            // selector are cleared, so the system picks the handling app. NEW_TASK allows the
            // start from a plain Activity reference.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val content_url: Uri = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = content_url
            activity.startActivity(intent)
        }

        @JavascriptInterface
        fun jumpWxApplet(userName: String?, path: String?, universalLink: String?, programType: Int) {
            if (!enabled) return
            // A new WeChat API object is created on each call. The request carries the mini
            // program's original id, page path and type exactly as JavaScript passed them.
            val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            // When WeChat is not installed, only a toast is shown and no request is sent.
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = userName // 填小程序原始id
                req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = programType // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            } else {
                ToastUtils.show("未找到微信应用")
            }
        }
    }
}
