/*
 * Runs the master-password restore inside a coroutine: after a short delay the fragment shows
 * loading, AuthCore.recover checks the password, and success clears errorInfo, notifies any held
 * callback and finishes the activity. A rejected password or a thrown exception shows a tip and
 * sets errorInfo instead. RestoreMasterPwdCoroutine wraps this in a lambda.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.ui.masterpwd.fragment.RestoreMasterPwdFragment
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * 恢复方式页面，协程内执行Service
 * @param pwd masterPwd
 */
internal suspend fun RestoreMasterPwdFragment.restoreMasterPwd(
    pwd: String
) {
    delay(100)
    this.stateLoading()
    try {
        val rest = AuthCore.recover(pwd)
        this@restoreMasterPwd.stateNormal()
        if (rest) {
            errorInfo = null
            MasterPwdCallbackHolder.callback?.success()
            this@restoreMasterPwd.requireActivity().finish()
        } else {
            tipErrorPwdWrong()
            errorInfo = ErrorInfo.masterPasswordRestoreError
        }
    } catch (e: Exception) {
        tipError(e.message ?: "restore error")
        errorInfo = ErrorInfo.masterPasswordRestoreError
        e.printStackTrace()
    } finally {
        // Runs after success, rejection and exceptions alike, so isOperate is set after every
        // attempt.
        this.isOperate = true
    }
}

/** The restore sheet's coroutine body: checks the typed master password (see restoreMasterPwd). */
internal fun RestoreMasterPwdCoroutine(
    fragment: RestoreMasterPwdFragment,
    pwd: String,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    fragment.restoreMasterPwd(pwd)
}
