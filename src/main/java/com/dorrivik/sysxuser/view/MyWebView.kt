package com.dorrivik.sysxuser.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView of the web page screen (WebFra). */
class MyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
