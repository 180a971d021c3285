/*
 * Screen that loads one url into a WebView and reads its set-up from intent extras: the url, the
 * title bar text, an optional travel title strip, whether pull-to-refresh is on and whether
 * leaving should call LDRouter.toMain. Page progress drives the progress bar, a finished load ends
 * any refresh in progress, and back walks the WebView history before the screen closes.
 */
package com.weldedex.drive.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.databinding.ActivityWebviewBinding
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.BasePresenter
import unnamed.BaseView

/**
 * Shows an H5 page: the agreements, banners and other links the app opens by url.
 */
@Route(path = "/web/activity/WebViewActivity")
class WebViewActivity : RxMvpActivity<ActivityWebviewBinding, BaseView, BasePresenter<BaseView>>() {
    private var urlPath: String? = null
    private var title: String? = null
    private var isBackGoHome = false

    override fun getViewBinding() = ActivityWebviewBinding.inflate(layoutInflater)

    override fun createPresenter(): BasePresenter<BaseView> = object : BasePresenter<BaseView>() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        urlPath = intent.getStringExtra("urlPath")
        title = intent.getStringExtra("title")
        isBackGoHome = intent.getBooleanExtra("isBackGoHome", false)
        vb.titleBar.setTitleText(title)
        // The travel title strip keeps its layout visibility unless this extra is non-empty.
        val travelsTitle = intent.getStringExtra("travelsTitle")
        if (!TextUtils.isEmpty(travelsTitle)) {
            vb.titleLayout.visibility = View.VISIBLE
            vb.travelsTitleView.text = travelsTitle
        }
        // Pull-to-refresh is off unless the caller passes isRefresh true; load-more is always off.
        vb.refreshView.setEnableRefresh(intent.getBooleanExtra("isRefresh", false))
        vb.refreshView.setEnableLoadMore(false)
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
    }

    override fun initListener() {
        vb.titleBar.backButton.setOnClickListener { onBackPressed() }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                vb.webProgressBar.progress = newProgress
                // The bar hides only at 100; for example, 40 shows it at 40, and 100 hides it.
                vb.webProgressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        vb.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The page's own title is shown when no title was passed.
                if (TextUtils.isEmpty(title)) {
                    vb.titleBar.setTitleText(view.title)
                }
                vb.refreshView.finishRefresh()
            }
        }
        // A pull reloads the page, and onPageFinished then calls finishRefresh to end the refresh
        // state.
        vb.refreshView.setOnRefreshListener { vb.webView.reload() }
    }

    override fun initData() {
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(urlPath)) {
            vb.webView.loadUrl(urlPath!!)
        }
    }

    override fun onBackPressed() {
        // Back first steps through the page history. Only when there is nothing to go back to does
        // the screen finish, calling LDRouter.toMain first if isBackGoHome was passed.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
            return
        }
        if (isBackGoHome) {
            LDRouter.toMain()
        }
        finish()
    }

    override fun onDestroy() {
        vb.webView.destroy()
        super.onDestroy()
    }
}
