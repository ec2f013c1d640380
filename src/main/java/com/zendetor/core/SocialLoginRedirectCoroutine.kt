/*
 * Takes the pending login callback from ThirdpartyAuthState and exchanges the nonce and code for
 * user data. It then connects through AuthCore or reports the failure.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.req.SocialLoginRedirectReq
import com.zendetor.auth.data.req.SocialLoginReq
import com.zendetor.base.data.ErrorInfo
import com.zendetor.mpc.data.ServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The provider sent the user back with a code: log in with it and finish the social login. */
suspend fun socialLoginRedirect(req: SocialLoginRedirectReq) {
    // Taken and cleared first, so a repeated redirect finds no callback to complete again.
    val callback = ThirdpartyAuthState.callback
    ThirdpartyAuthState.callback = null
    RouteState.moveTo(RouteState.routes[0])
    try {
        // A missing authType throws here and is caught like any other failure.
        val userData = UserApiService.socialLogin(SocialLoginReq(ThirdpartyAuthState.authType!!, req.nonce, req.code))
        if (callback != null) AuthCore.connectImpl(userData, callback)
    } catch (e: Exception) {
        // Server errors keep their message and code. Anything else gets code 10000, with a
        // fallback message when it has none.
        val error = if (e is ServerException) ErrorInfo(e.message, e.code) else ErrorInfo(e.message ?: "an error occurred", 10000)
        // Failures reach the callback on the main thread.
        withContext(Dispatchers.Main) { callback?.failure(error) }
    }
}
