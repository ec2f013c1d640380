/*
 * Starts a social login. It asks the user API for a third-party authorization URL and stores the
 * auth type, URL and callback in ThirdpartyAuthState. It then opens AuthCoreWebActivity. For
 * Twitter, the URL is swapped for a fixed page whose query carries a Base64 JSON payload. Any
 * failure is printed and passed to the callback.
 */
package com.zendetor.core

import android.content.Intent
import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.req.ThirdpartyAuthUrlReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.utils.GsonUtils
import java.util.UUID
import org.p2p.solanaj.utils.crypto.Base64Utils

internal suspend fun thirdpartyLogin(
    type: SocialLoginType,
    prompt: LoginPrompt?,
    callback: AuthCoreServiceCallback<*>?
) {
    try {
        val projectAppUUID = ParticleNetwork.getProjectAppUUID()
        // Twitter is requested as "twitterv1"; every other type is sent as its toString value.
        ThirdpartyAuthState.authType = if (type === SocialLoginType.TWITTER) "twitterv1" else type.toString()
        val redirectUrl = "ac$projectAppUUID://callback"
        val requestId = UUID.randomUUID().toString()

        var pm = ""
        // A prompt is sent only when it differs from None; a null or None prompt sends an empty
        // string.
        if (prompt != null && prompt.value != LoginPrompt.None.value) {
            pm = prompt.value
        }
        val data = ThirdpartyAuthUrlReq(ThirdpartyAuthState.authType!!, redirectUrl, requestId, pm)

        val api = UserApiService.api
        val resp = api.getThirdpartyAuthUrl(data)
        ThirdpartyAuthState.authUrl = resp.authUrl
        // The JSON uses authType "twitter" rather than the "twitterv1" sent above. It holds the
        // redirect URL, the server's auth URL and its state, and is Base64-encoded into the new
        // authUrl.
        if (type === SocialLoginType.TWITTER) {

            val jsonParams = mapOf(
                "authType" to "twitter",
                "redirectUrl" to redirectUrl,
                "thirdpartyAuthUrl" to ThirdpartyAuthState.authUrl!!,
                "state" to resp.state,
            )
            val dataBase64 = Base64Utils.encodeFromString(GsonUtils.toJson(jsonParams))
            ThirdpartyAuthState.authUrl = "https://core.example/oauth.html?data=$dataBase64"
        }
        Logger.log("url", ThirdpartyAuthState.authUrl)
        // The callback lives in shared state, not in the intent, which carries no extras; the cast
        // only widens its generic type.
        @Suppress("UNCHECKED_CAST")
        ThirdpartyAuthState.callback = callback as AuthCoreServiceCallback<Any>?
        val context = ParticleNetwork.getContext()
        val intent = Intent(context, AuthCoreWebActivity::class.java).apply {
            // NEW_TASK lets the activity start from a context that may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // Failures use code 10000, with a generic message when the exception has none; with a null
        // callback they are only printed.
        callback?.failure(ErrorInfo(e.message ?: "an error occurred", 10000))
    }
}
