/*
 * Fetches a swap quote behind a loading dialog, then shows content and starts price updates.
 * Failures are toasted, and the dialog is hidden either way.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

internal suspend fun SwapConfirmDialog.loadingDialogTask(){
    LoadingDialog.show(requireContext())
    try {
        fetchSwapQuote()
        showContent()
        this?.startPriceUpdates()
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showError(e.message ?: e.toString())
    } finally {
        LoadingDialog.hide()
    }
}
