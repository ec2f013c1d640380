/*
 * Receives the outcome of an NFT send started by the NFT send fragment.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope

import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils

import kotlinx.coroutines.launch

class NftSendTransactionCallback(private val fragment: EvmWalletNftDetailSendFragment) :
    TransactionCallback {

    override fun onError(error: ConnectError) {
        fragment.resetSendButton()
        // The toast shows the message followed by the numeric code, for example "rejected 4001".
        ToastyUtil.showError(error.message + " " + error.code)
        // Only codes 10005 and 8005 log the wallet out, on the fragment's lifecycle scope.
        if (error.code == 10005 || error.code == 8005) {
            fragment.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    /**
     * The receiver is saved as a recent address before the success toast and the delayed finish;
     * txHash is not read.
     */
    override fun onTransaction(txHash: String?) {
        (fragment.nftDetailViewModel as NftDetailViewModel).saveRecentAddress(fragment.receiver)
        ToastyUtil.showSuccess(fragment.getString(R.string.pn_success))
        fragment.lifecycleScope.launch {
            finishNftDetailDelay2()
        }
    }
}
