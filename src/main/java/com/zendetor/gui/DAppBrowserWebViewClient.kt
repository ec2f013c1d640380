/*
 * Connects a DApp browser WebView to its hosting fragment. As each page starts, it injects two
 * scripts and then runs notifyDAppConnect. It shows the fragment's error or home page when loads
 * fail or land on the blank asset. Wallet-connect links are routed to ParticleWalletConnect, and
 * any SSL error is cancelled.
 */
package com.zendetor.gui

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.core.Logger3
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.launch

class DAppBrowserWebViewClient(
    private val preScript: String,
    private val initScript: String,
    private val fragment: DAppBrowserFragment,
    private val webUrl: String
) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        var url = request?.url?.toString()
        Logger3.e("onReceivedError", url, error.errorCode, error.description)
        if (url != null) {
            // Failed requests whose URL does not start with "http" show the error page at once.
            if (!url.startsWith("http")) {
                fragment.showErrorPage()
            } else {
                val currentUrl = fragment.currentUrl
                // Compare without scheme and trailing slash
                var host = ""
                if (url.isNotEmpty()) {
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length - 1)
                    }
                    host = url.replace("https://", "").replace("http://", "")
                }
                if (currentUrl == host) {
                    fragment.showErrorPage()
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        Logger3.d("shouldOverrideUrlLoading url = $url")
        var target = url
        if (url != null) {
            target = try {
                val uri = Uri.parse(url)
                val url2 = uri.getQueryParameter("uri")
                if (TextUtils.isEmpty(url2)) url else url2
            } catch (e: Exception) {
                url
            }
        }

        // For a target other than "wc:", the original url is reloaded in this same view, and true
        // stops the WebView's own navigation.
        if (target == null || target.startsWith("wc:").not()) {
            if (target != null) {
                view?.loadUrl(url!!)
            }
            return true
        }

        // A "wc:" target that isWCUri rejects is dropped, and true is still returned.
        if (ParticleWalletConnect.isWCUri(target)) {
            ParticleWalletConnect.connect(target)
        }

        return true
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Any SSL error cancels the load.
        handler?.cancel()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // While the placeholder is visible, each finished page triggers a step back and nothing
        // else.
        if (fragment.isPlaceholderVisible()) {
            view?.goBack()
            return
        }
        // Landing on the blank asset goes back in history, or shows the home page when there is no
        // history.
        if (url?.startsWith("file:///android_asset/empty.html") == true) {
            if (view?.canGoBack() == true) {
                view.goBack()
            } else {
                fragment.showHomePage()
            }
        } else {
            fragment.loadFavicon(url!!)
            Logger3.d("onPageFinished", url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // preScript is evaluated before initScript, and the connect notification waits for
        // initScript's result callback.
        view?.evaluateJavascript(preScript, null)
        view?.evaluateJavascript(initScript) {
            Logger3.d("initJs", it)
            fragment.lifecycleScope.launch {
                // The notification runs in the fragment's lifecycle scope and is skipped when url
                // is null.
                notifyDAppConnect(webView = fragment, address = url ?: return@launch)
            }
        }
    }
}
