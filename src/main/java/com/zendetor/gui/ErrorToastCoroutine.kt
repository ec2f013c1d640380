/*
 * Waits one second, then shows a long error toast of message and code.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

suspend fun showErrorToast(message: String, code: Int) {
    delay(1000)
    ToastyUtil.showErrorLong("$message $code")
}
