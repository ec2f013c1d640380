package com.zendetor.core

import com.zendetor.auth.controller.AuthCoreWebActivity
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
