/*
 * After one second, shows a long error toast reading the message, a space, then the code.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

internal suspend fun delayedErrorToast(message: String, code: Int) {
    delay(1000)
    ToastyUtil.showErrorLong("$message $code")
}
