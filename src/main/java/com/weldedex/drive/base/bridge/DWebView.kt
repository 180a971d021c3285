package com.weldedex.drive.base.bridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the H5 pages.
 */
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
