/*
 * Fragment that inflates a layout holding a DWebView, turns on JavaScript and DOM storage, and
 * loads the url that newInstance stored in its arguments.
 */
package com.weldedex.drive.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.weldedex.drive.R
import com.weldedex.drive.base.bridge.DWebView

/**
 * Shows one H5 page inside a screen, e.g. a note written on the PC site.
 */
class WebViewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_webview, container, false)
        val webView = root.findViewById<DWebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links loading inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(WebViewClient())
        // No load happens when the argument is missing or null.
        arguments?.getString(KEY_URL)?.let { webView.loadUrl(it) }
        return root
    }

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply { putString(KEY_URL, url) }
            return fragment
        }
    }
}
