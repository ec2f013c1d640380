package com.zendetor.core

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zendetor.auth.ui.account.CloudflareActivity

/**
 * Page progress of the account (kind 0) and Cloudflare (kind 1) screens: once the Cloudflare page
 * has loaded, its loading animation goes and back may leave the screen.
 */
class WebChromeClientImpl(private val activity: Activity, private val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100 && kind == 1) {
            val cloudflare = activity as CloudflareActivity
            cloudflare.canFinish = true
            cloudflare.binding.lottieLoading.visibility = View.GONE
        }
    }
}
