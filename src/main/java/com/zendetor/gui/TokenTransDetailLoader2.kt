/*
 * Suspending wrapper that calls the activity's estimateGasAndShowDialog with true.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

suspend fun loadTokenTransDetail(ctx: WalletTokenTransDetailEvmActivity) {
    ctx.estimateGasAndShowDialog(true)
}
