/*
 * Handles the result of an EVM NFT send started from the detail send fragment. Both outcomes first
 * re-enable the send button. A success saves the receiver as a recent address and hands off to
 * NftSendSuccessHandler. An error shows a toast and, for two specific codes, logs the wallet out.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class NftSendCallback2(fragment: EvmWalletNftDetailSendFragment) : TransactionCallback {
    private val fragment: EvmWalletNftDetailSendFragment = fragment

    override fun onError(error: ConnectError) {
        this.fragment.resetSendButton()
        val message = error.message
        val code = error.code
        this.fragment.lifecycleScope.launch { showErrorToast(message, code) }
        // Only codes 10005 and 8005 trigger the logout. ParticleWallet.wallet is force-unwrapped,
        // so it must be non-null when either code arrives.
        if (error.code == 10005 || error.code == 8005) {
            this.fragment.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    override fun onTransaction(txHash: String?) {
        this.fragment.resetSendButton()
        this.fragment.nftDetailViewModel.saveRecentAddress(this.fragment.receiver)
        // A null or empty hash is treated as a failure and shows the generic failed toast. The
        // receiver has already been saved above in either case.
        if (!TextUtils.isEmpty(txHash)) {
            this.fragment.nftDetailViewModel.saveRecentAddress(this.fragment.receiver)
            this.fragment.lifecycleScope.launch { NftSendSuccessHandler(fragment).handle() }
        } else {
            ToastyUtil.showErrorLong(this.fragment.getString(R.string.pn_failed))
        }
    }
}
