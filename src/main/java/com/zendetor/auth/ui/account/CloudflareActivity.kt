/*
 * Shows a verification web page in a WebView and passes the page's result to AuthCore.sendCode
 * before closing. The page reports through onResult on the JavaScript interface. Until then, back
 * presses are ignored unless canFinish is set. A back press before verification reports a
 * user-cancel error to AuthCore.sendCodeFailed.
 */
package com.zendetor.auth.ui.account

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.annotation.Keep
import com.gyf.immersionbar.ImmersionBar
import com.zendetor.auth.AuthCore
import com.zendetor.auth.databinding.AcActivityCloudflareBinding
import com.zendetor.auth.ui.base.activity.BaseActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.R
import com.zendetor.base.ThemeEnum
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.core.RoundedOutlineProvider
import com.zendetor.core.WebChromeClientImpl
import com.zendetor.core.WebViewClientImpl

@Keep
class CloudflareActivity : BaseActivity<AcActivityCloudflareBinding>(
    com.zendetor.base.R.layout.ac_activity_cloudflare,
) {
    lateinit var webUrl: String

    var verified = false

    var canFinish = false

    override fun setListeners() {
        super.setListeners()
    }

    override fun onBackPressed() {
        // While canFinish is false, the back press is swallowed and the activity stays open.
        if (canFinish) {
            if (!verified) {
                AuthCore.sendCodeFailed(ErrorInfo.userCancelError)
            }
            super.onBackPressed()
        }
    }


    override fun initView() {
        super.initView()

        ImmersionBar.with(this).transparentStatusBar().init()
        setWebViewCorner()

        // SYSTEM appearance resolves to "dark" or "light" from the device night mode; any other
        // appearance passes its own value.
        var theme = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
            if (PNDeviceUtil.isNightMode()) "dark" else "light"
        } else {
            ParticleNetwork.getAppearence().value
        }

        // Dark mode picks the light loading animation, and light mode picks the dark one.
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(R.raw.loading_light)
        } else {
            binding.lottieLoading.setAnimation(R.raw.loading_dark)
        }

        // Language, resolved theme and device type go to the page as query parameters.
        webUrl = "https://core.example/cloudflare.html?language=${ParticleNetwork.getLanguage().locale}&theme=${theme}&deviceType=Android"

        with(binding.webView.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString += " Particle/auth_embed"
        }

        binding.webView.webChromeClient = WebChromeClientImpl(this, 1)
        binding.webView.webViewClient = WebViewClientImpl(1)
        // Page scripts call onResult through this name, and onDestroy removes it before destroying
        // the WebView.
        binding.webView.addJavascriptInterface(this, "authCoreBridge")
        binding.webView.run {
            loadUrl(webUrl)
            onResume()
        }
    }

    private fun setWebViewCorner() {
        binding.webView.outlineProvider = RoundedOutlineProvider(1)
        binding.webView.clipToOutline = true
    }


    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroy() {
        binding.webView.removeJavascriptInterface("authCoreBridge")
        binding.webView.destroy()
        super.onDestroy()
    }

    @JavascriptInterface
    fun onResult(data: String) {
        // Set before finishing, so the cancel path in onBackPressed is not taken once a result has
        // arrived.
        verified = true
        AuthCore.sendCode(data)
        this.finish()
    }

    companion object {

    }
}
