package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback

/** The social login in progress: provider, the OAuth page to open and the login's callback. */
object ThirdpartyAuthState {
    var authType: String? = null
    var authUrl: String? = null
    @JvmStatic
    var callback: AuthCoreServiceCallback<Any>? = null
}
