/*
 * Marks the fragment's token address as hidden in the token table, then finishes the hosting
 * activity once that write returns.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import kotlinx.coroutines.CoroutineScope

class HideTokenCoroutine(private val fragment: WalletTokenDetailEvmFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DBService.tokenInfoDao.hidden(fragment.tokenAddress)
        fragment.requireActivity().finish()
    }
}
