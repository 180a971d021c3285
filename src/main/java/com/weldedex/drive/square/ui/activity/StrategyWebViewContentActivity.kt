/*
 * Shows a strategy article in a WebView inside a pull-to-refresh layout, with the article picked
 * by a travels number. initView reads the intent extras, sets up the status bar, the WebView
 * settings and the listeners, and then loads either the remote page or a bundled error page.
 * initData asks the presenter for the article info, and the presenter answers through
 * getTravelsNoSuccess. That callback stores the info, fills the header views, reloads the page and
 * turns on refresh and load-more. Load-more then steps travelsNo to the info's next number and
 * asks the presenter again, so each article is reached from the one before it.
 */
package com.weldedex.drive.square.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.StrategyContentNewInfo
import com.weldedex.drive.databinding.ActivityStrateWebviewBinding
import com.weldedex.drive.square.contract.StrategyWebViewContract
import com.weldedex.drive.square.presenter.StrategyWebViewPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import unnamed.AppUtils
import unnamed.Logger

@Route(path = "/web/activity/StrategyWebViewContentActivity")
class StrategyWebViewContentActivity:
    RxMvpActivity<ActivityStrateWebviewBinding, StrategyWebViewContract.View,
          StrategyWebViewContract.Presenter>(),
                StrategyWebViewContract.View {

    private val TAG = "StrategyWebViewContentActivity"

    var urlPath: String? = ""
    var title: String? = ""
    var travelsTitle: String? = ""
    var timeString: String? = ""
    var travelsNo: String? = ""
    var isRefresh: Boolean? = true
    var isBackGoHome: Boolean? = false
    var webSettings : WebSettings? = null
    /**
     * Latest presenter response, and null until the first success, so load-more does nothing
     * before then. Its nextTravelsNo drives paging.
     */
    var info : StrategyContentNewInfo? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        // Kept in a field so onPageFinished can lift the image block set below.
        webSettings = vb.webview.settings
        vb.webview.setBackgroundColor(Color.parseColor("#f3f3f3"))
        webSettings!!.textZoom = 100
        webSettings!!.javaScriptEnabled = true
        webSettings!!.cacheMode = WebSettings.LOAD_DEFAULT
        // Network images stay blocked until onPageFinished, so the page's text renders first.
        webSettings!!.blockNetworkImage = true

        // 根据屏幕密度设置默认缩放方式
        val density: Int = resources.displayMetrics.densityDpi
        // MEDIUM is the fallback for any density other than the three matched below; for example,
        // 320 dpi keeps MEDIUM.
        var densityDpi : WebSettings.ZoomDensity = WebSettings.ZoomDensity.MEDIUM
        when (density) {
            DisplayMetrics.DENSITY_LOW ->densityDpi = WebSettings.ZoomDensity.CLOSE
            DisplayMetrics.DENSITY_MEDIUM ->densityDpi = WebSettings.ZoomDensity.MEDIUM
            DisplayMetrics.DENSITY_HIGH ->densityDpi = WebSettings.ZoomDensity.FAR
            else -> {}
        }
        webSettings!!.defaultZoom = densityDpi

        //设置了以后有多层嵌套的html 布局能完整显示
        webSettings!!.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings!!.loadWithOverviewMode = true;
        webSettings!!.setSupportZoom(true);//是否可以缩放，默认true
        webSettings!!.builtInZoomControls = true;//是否使用内置缩放，默认false
        webSettings!!.displayZoomControls = false;//是否显示缩放按钮
        webSettings!!.pluginState = WebSettings.PluginState.ON
        webSettings!!.setAllowFileAccess(true) //设置可以访问文件
        webSettings!!.setSaveFormData(true)

        webSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Everything is read only when the urlPath extra is non-empty; otherwise the fields keep their
     * defaults. For example, path "a?id=" with travelsNo "7" gives "a?id=7", but initView later
     * rebuilds urlPath from the url constant, so the extra's value mainly acts as the non-empty
     * gate.
     */
    private fun initIntentData() {
        val path = intent.getStringExtra("urlPath")
        if(!TextUtils.isEmpty(path)) {
            title = intent.getStringExtra("title")
            travelsTitle = intent.getStringExtra("travelsTitle")
            travelsNo = intent.getStringExtra("travelsNo")
            timeString = intent.getStringExtra("time")
            isBackGoHome = intent.getBooleanExtra("isBackGoHome", false)
            // Overrides the field's true default; when the extra is absent, refresh stays off in
            // initRefresh.
            isRefresh = intent.getBooleanExtra("isRefresh", false)
            urlPath = path + travelsNo

            if(!TextUtils.isEmpty(travelsTitle)) {
                vb.titleLin.visibility = View.VISIBLE
                vb.travelsTitle.text = travelsTitle
            }

        }
    }

    private fun initTitle() {
    }


    /**
     * Base page address; travelsNo is appended to form each article's address.
     */
    val url: String = "https://app.example/h5/#/pages/strategy/index?id="

    var inPageUrl: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

    private fun initRv() {
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .fullScreen(true)
            .init()
    }

    /**
     * Result arrives asynchronously in getTravelsNoSuccess.
     */
    override fun initData() {
        presenter.travelsNo(travelsNo!!)
    }

    /**
     * Called only from getTravelsNoSuccess, so gestures are enabled only after data has arrived
     * and only when isRefresh is true.
     */
    private fun initRefresh() {
        if(isRefresh!!){
          vb.refreshView.apply {
            setRefreshFooter(ClassicsFooter(this@StrategyWebViewContentActivity.context))
            setRefreshHeader(ClassicsHeader(this@StrategyWebViewContentActivity.context))
            setEnableRefresh(true)
            setEnableLoadMore(true)
           }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initIntentData()
        initStatusBar()
        initWebSettings()
        initListener()

        if(vb.titleBar != null && !TextUtils.isEmpty(title)) {
            vb.titleBar.setTitleText(title)
        }
        // Both gestures start off; initRefresh may turn them on once content is loaded.
        vb.refreshView.setEnableRefresh(false)
        vb.refreshView.setEnableLoadMore(false)

        // With no network, or no usable path, the bundled error page is shown instead.
        if(AppUtils.isNetworkAvailable(context) && !TextUtils.isEmpty(urlPath)) {
            urlPath = url + travelsNo
            vb.webview.loadUrl(urlPath!!)
            Logger.d(TAG, "URL  -- " + urlPath)
        } else {
            vb.webview.loadUrl("file:///android_asset/error/error.html")
        }

    }

    override fun initListener() {
        vb.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if(vb.webProgressbar == null) return
                vb.webProgressbar.progress = newProgress
                // The bar stays visible while loading and is hidden once progress reaches 100.
                if(newProgress != 100) {
                    vb.webProgressbar.visibility = View.VISIBLE
                } else {
                    vb.webProgressbar.visibility = View.GONE
                }
            }
        }

        vb.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
              super.onPageFinished(view, url)
                if (webSettings != null) {
                    webSettings!!.blockNetworkImage = false
                }

                // With no title passed in, the loaded page's own document title is shown.
                if(TextUtils.isEmpty(title)) {
                    vb.titleBar.setTitleText(view.title)
                }
                vb.titleBar.setVisibilityState(0)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // 网页加载错误时显示本地错误页面
                if (request.isForMainFrame) {
                    vb.webview.loadUrl("file:///android_asset/error/strateerror.html")
                }
            }

        }

        // Consuming long clicks suppresses the WebView's default long-press handling.
        vb.webview.setOnLongClickListener { true }

        vb.titleBar.findViewById<View>(R.id.iv_back).setOnClickListener { onBackPressed()}

        //刷新
        vb.refreshView.setOnRefreshListener {

            // Reloads the current urlPath and closes both indicators at once, without waiting for
            // the page to finish.
            vb.webview.loadUrl(urlPath!!)
            vb.refreshView.finishRefresh();
            vb.refreshView.finishLoadMore();

        }
        //加载
        vb.refreshView.setOnLoadMoreListener {
            // travelsNo is advanced first, because getTravelsNoSuccess builds urlPath from the
            // field and not from the response. With info still null, the load-more indicator is
            // not finished here.
            if(info != null) {
                travelsNo = info!!.nextTravelsNo
                presenter.travelsNo(info!!.nextTravelsNo!!)
            }
        }
    }

    @RequiresApi(24)
    override fun getTravelsNoSuccess(info: StrategyContentNewInfo?) {
        if(info != null) {

            initRefresh()

            this.info = info
            if(!TextUtils.isEmpty(info.content)) {
                vb.titleLin.visibility = View.VISIBLE
                // Content present shows the title line and hides the secondary title view.
                vb.title2.visibility = View.GONE
            }
            timeString = info.updateTime
            if(!TextUtils.isEmpty(timeString)) {
                vb.time.text = timeString
            }

            // For example, after load-more sets travelsNo to "12", this yields url + "12", which
            // loads the next article.
            urlPath = url + travelsNo

            Logger.d(TAG, "travelsNo =  " + travelsNo + "  ---   URL   ----   " + urlPath)
            vb.webview.loadUrl(urlPath!!)
            // A second reload 50 ms after loadUrl, posted on the main thread's Handler.
            Handler().postDelayed({
                vb.webview.reload();
            }, 50)

            // Load-more is switched off only when next is explicitly false; a null next leaves it
            // as initRefresh set it.
            if(info.next != null && !info.next!!) {
               vb.refreshView.setEnableLoadMore(false)
            }

            if(!TextUtils.isEmpty(info.travelsTitle)) {
                travelsTitle = info.travelsTitle
                vb.titleLin.visibility = View.VISIBLE
                vb.travelsTitle.text = travelsTitle
            }

            // Closes whichever gesture triggered this request.
            vb.refreshView.finishRefresh();
            vb.refreshView.finishLoadMore();
        }
    }


    /**
     * pauseTimers is global to all WebViews in the process, and resumeTimers in onResume undoes
     * it.
     */
    override fun onPause() {
        vb.webview.onPause()
        vb.webview.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        vb.webview.onResume()
        vb.webview.resumeTimers()
        super.onResume()
    }

    override fun onDestroy() {
        // Blanks and stops the page and detaches the chrome client before destroy, so no callbacks
        // reach the activity during teardown.
        vb.webview.loadUrl("about:blank");
        vb.webview.stopLoading();
        vb.webview.webChromeClient = null;
        vb.webview.destroy();
        super.onDestroy()
    }
    override fun getViewBinding() = ActivityStrateWebviewBinding.inflate(layoutInflater)

    override fun createPresenter(): StrategyWebViewContract.Presenter {
        return StrategyWebViewPresenter()
    }
}
