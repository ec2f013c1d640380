package com.zendetor.core

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the account (kind 0) and Cloudflare (kind 1) pages' links inside their web view. */
class WebViewClientImpl(private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
}
