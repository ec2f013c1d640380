/*
 * Hides the loading dialog after a five-second delay.
 */
package com.zendetor.core

import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.delay

// 定义协程
suspend fun hideLoadingDialogCoroutine() {
    // 协程执行的代码
    delay(5000L)
    LoadingDialog.hide()
}
