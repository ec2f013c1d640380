package com.zendetor.auth.ui.login

import com.zendetor.auth.AuthCore
import com.zendetor.auth.ui.base.viewmodel.BaseViewModel
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.Result1Callback

/**
 * Obtained through viewModels(), so it is scoped to the activity; it holds no state.
 */
class AuthCoreLoginViewModel : BaseViewModel() {
    /** Sends the login code; the outcome reaches [callback]. */
    fun sendCode(req: CodeReq, callback: Result1Callback) {
        AuthCore.sendCode(req, callback)
    }
}
