/*
 * Hosts a web account page in a WebView and exposes itself to page scripts as a JavaScript
 * interface. The page URL carries a random key made per instance. The page sends hex-encoded
 * encrypted results to onResult, which decodes them, decrypts them with that key and forwards any
 * error. It sends JSON requests to postRequest, which either answers with the stored user data or
 * saves user data sent by the page. The bridge is removed and the WebView destroyed before the
 * activity itself is destroyed.
 */
package com.zendetor.auth.ui.account

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.gyf.immersionbar.ImmersionBar
import com.zendetor.base.R
import com.zendetor.auth.data.PostRequestPayload
import com.zendetor.auth.data.PostResponsePayload
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.event.PaymentPwdChangedEvent
import com.zendetor.auth.databinding.AcActivityAccountBinding
import com.zendetor.auth.ui.base.activity.BaseActivity
import com.zendetor.base.data.WebOutput
import com.zendetor.core.CryptoUtils
import org.greenrobot.eventbus.EventBus
import com.zendetor.core.HexCharUtils
import com.zendetor.core.Logger3
import com.zendetor.core.PrefsHolder
import com.zendetor.core.RoundedOutlineProvider
import com.zendetor.core.ServiceCallbacks
import com.zendetor.core.StringUtils2
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.WebChromeClientImpl
import com.zendetor.base.utils.WebUrlBuilder
import com.zendetor.core.WebViewClientImpl
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.parse
import com.zendetor.mpc.utils.stringify
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONObject

class AccountActivity : BaseActivity<AcActivityAccountBinding>(
    R.layout.ac_activity_account
) {
    companion object

    /**
     * 32 uppercase hex characters from a random UUID with the dashes removed; the same bytes
     * decrypt what the page sends to onResult.
     */
    private val secretKey = UUID.randomUUID().toString().replace("-", "").uppercase()
    lateinit var webUrl: String

    override fun setListeners() {
        super.setListeners()
        binding.close.setOnClickListener { finish() }
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this).transparentStatusBar().init()
        setWebViewCorner()

        // Throws if the "path" extra is missing or is not a WebPath.
        webUrl = when (intent.getSerializableExtra("path") as WebPath) {
            WebPath.Security -> WebUrlBuilder.accountWebUrl(secretKey, "/account/security").toString()
            WebPath.MasterPwdDesc -> WebUrlBuilder.accountWebUrl(
                secretKey,
                "/account/master-password/description"
            ).toString()
        }

        with(binding.webView.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString += " Particle/auth_embed"
        }

        binding.webView.webChromeClient = WebChromeClientImpl(this, 0)
        binding.webView.webViewClient = WebViewClientImpl(0)
        // Page scripts call onResult and postRequest through this name, and onDestroy removes it
        // again.
        binding.webView.addJavascriptInterface(this, "particleAuth")
        binding.webView.run {
            loadUrl(webUrl)
            onResume()
        }
    }

    private fun setWebViewCorner() {
        binding.webView.outlineProvider = RoundedOutlineProvider(0)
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
        binding.webView.removeJavascriptInterface("particleAuth")
        binding.webView.destroy()
        super.onDestroy()
    }

    @JavascriptInterface
    fun onResult(data: String) {

        // 十六进制字符串解码为字节数组 (奇数长度时前补 0)
        var hex = data
        val encryptedBytes: ByteArray
        if (StringUtils2.isEmpty(hex)) {
            encryptedBytes = ByteArray(0)
        } else {
            var length = hex.length
            // Odd lengths get a leading zero, so "abc" becomes "0ABC" and decodes to the bytes
            // 0x0A and 0xBC.
            if (length % 2 != 0) {
                hex = "0$hex"
                length++
            }
            val chars = hex.uppercase(Locale.getDefault()).toCharArray()
            encryptedBytes = ByteArray(length shr 1)
            var i = 0
            while (i < length) {
                // Each pair of characters makes one byte, with the first character as the high
                // four bits and the second as the low four.
                encryptedBytes[i shr 1] =
                    (HexCharUtils.toDigit(chars[i]) shl 4 or HexCharUtils.toDigit(chars[i + 1])).toByte()
                i += 2
            }
        }

        // Throws if decryption returns null, so a bad payload ends the call before any parsing.
        val decryptedStr = CryptoUtils.decrypt(
            encryptedBytes,
            secretKey.toByteArray(),
            false
        )!!.toString(Charsets.UTF_8)

        Logger3.debug("Account onResult", decryptedStr)

        val result = JSON.parse<WebOutput>(decryptedStr)

        result.error?.let { error ->
            ServiceCallbacks.webServiceCallback?.failure(error)

            if (error.code == 10005 || error.code == 8005) {
                // JavaScript interface methods run off the main thread, so finish is launched in
                // the lifecycle scope; only these two error codes close the screen.
                lifecycleScope.launch { finish() }
            }
        }
    }

    @JavascriptInterface
    fun postRequest(data: String) {
        Logger3.debug("postRequest", data)

        val request = JSON.fromJson<PostRequestPayload<JsonArray>>(data, PostRequestTypeToken().type)

        // Requests with any other method get no reply.
        if (request.method == "user_info") {
            loadUserInfo(id = request.id)
        } else if (request.method == "update_user_info") {
            // 这里应该处理来自 web 的 用户信息, 用于更新本地的 用户信息
            val resultJson = request.params!!.get(0)
            updateUserInfo(resultJson)
        }
    }

    private fun loadUserInfo(id: String) {

        // Throws when no user data is stored, which ends the JavaScript call with an exception.
        val userInfo = UserInfoStorage.getUserData()
            ?: throw IllegalArgumentException("wallet not connected")

        // 擦除敏感数据
        userInfo.wallets.forEach { wallet ->
            wallet.encryptedData = null
            wallet.encryptedKmsDataKey = null
        }
        // 移除 cognito 相关
        userInfo.cognitoResult = null

        val responsePayload = PostResponsePayload(
            id,
            userInfo,
        )

        val responseJson = JSON.stringify(responsePayload)

        binding?.webView?.post {
            // JSONObject.quote turns the response into a JavaScript string literal, and posting to
            // the WebView runs evaluateJavascript on its UI thread; the request id is sent back so
            // the page can match the reply.
            binding?.webView?.evaluateJavascript("window.postResponse(${JSONObject.quote(responseJson)})", null)
        }
    }

    // 根据 web 入参, 更新控制台用户信息
    private fun updateUserInfo(resultElem: JsonElement?) {
        Logger3.debug("updateUserInfo", JSON.stringify(resultElem))
        var userInfo = UserInfoStorage.getUserData()
        // With no stored user data, the page's update is dropped.
        userInfo?.let { info ->
            var changeViaAccountAc = JSON.parse<UserData>(resultElem)
            val oldPwdUpdateTime = info.securityAccount.paymentPasswordUpdatedAt
            val newPwdUpdateTime = changeViaAccountAc!!.securityAccount.paymentPasswordUpdatedAt

            // A changed payment password time removes the encrypted password that
            // BiometricEncryptCallback saved under this key, and posts PaymentPwdChangedEvent
            // after saving. Otherwise the security account and other fields are only merged and
            // saved.
            if (oldPwdUpdateTime != newPwdUpdateTime) {
                val secretHashKey = "${info.uuid}_payment_password_sha256"
                val prefs = PrefsHolder.sharedPreferences
                prefs.edit { remove(secretHashKey) }
                info.securityAccount = changeViaAccountAc.securityAccount
                info.update(changeViaAccountAc)
                UserInfoStorage.saveUserData(info)
                EventBus.getDefault().post(PaymentPwdChangedEvent())
            } else {
                info.securityAccount = changeViaAccountAc.securityAccount
                info.update(changeViaAccountAc)
                UserInfoStorage.saveUserData(info)
            }
        }
    }
}
