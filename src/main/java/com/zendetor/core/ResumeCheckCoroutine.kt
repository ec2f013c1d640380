package com.zendetor.core

import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun resumeCheck(activity: AuthCoreWebActivity) {
    delay(300)
    if (!activity.isNewIntent) {
        // Resume handling runs on the main thread, only after a restart or an activity result, and
        // never while finishing.
        if ((activity.isRestart || activity.isActivityResult) && !activity.isFinishing) {
            withContext(Dispatchers.Main) {
                handleResumeOnMain(activity)
            }
        }
    }
}

/** Back from the provider's page without a redirect: the user left it, so the login is cancelled. */
private fun handleResumeOnMain(activity: AuthCoreWebActivity) {
    RouteState.moveTo(RouteState.routes[0])
    ThirdpartyAuthState.callback?.failure(ErrorInfo.userCancelError)
    ThirdpartyAuthState.callback = null
    activity.finish()
}
