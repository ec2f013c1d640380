/*
 * Ensures the detail screen's token is held before use. If it is not, it shows a loading dialog,
 * reloads the token list and wallet tokens, and fetches and stores the token only when it is still
 * missing. Errors are printed and toasted, and the dialog is always hidden.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.gui.utils.ToastyUtil

internal class TokenDetailLoadCoroutine(
    private val fragment: WalletTokenDetailEvmFragment
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        
        if (viewModel.isTokenHeld(fragment.tokenAddress)) {
            // 已持有，不处理
        } else {
            // 未持有
            LoadingDialog.show(fragment.requireActivity())
            try {
                TokenListLoader.fetchTokenList(null)
                TokenListLoader2.loadWalletTokens(null)
                
                // The check is repeated after the reload, so a token the reload brought in is not
                // fetched again.
                val viewModel2 = fragment.viewModel
                if (viewModel2.isTokenHeld(fragment.tokenAddress)) {
                    // 已持有，不处理
                } else {
                    WalletTokenDetailEvmFragment.fetchAndStoreToken(fragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(e.message ?: e.toString())
            } finally {
                LoadingDialog.hide()
            }
        }
    }
}
