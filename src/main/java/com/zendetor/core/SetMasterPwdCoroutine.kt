package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.ui.masterpwd.fragment.SetMasterPwdFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Sets (or changes) the master password typed in the sheet: success shows the done step and tells
 * the caller; a failure goes back to the entry step with the error shown.
 */
fun SetMasterPwdCoroutine(
    pwd: String,
    fragment: SetMasterPwdFragment,
): suspend CoroutineScope.() -> Unit = {
    val ok = try {
        AuthCore.changeMasterPassword(pwd, null)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    if (ok) {
        fragment.isOperate = true
        fragment.stateSuccess()
        MasterPwdCallbackHolder.callback?.success()
    } else {
        fragment.stateStep2()
        fragment.showErrorSetPwd()
    }
}
