/*
 * Sends a single Solana NFT from the current wallet to the receiver. It first checks that the
 * stored native-token balance covers the fee. It then serializes a token transfer through
 * SolanaSerializer and passes the base64 transaction to the wallet's connect adapter to sign and
 * send. Every early exit or failure restores the send button and shows an error, except
 * cancellation.
 */
package com.zendetor.gui

import android.graphics.Color
import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.ixririo.adapter.SolanaConnectAdapter
import java.math.BigInteger
import java.util.concurrent.CancellationException

suspend fun SolWalletNftDetailSendFragment.solNftSendCoroutine() {
    val tokenInfo = DBService.tokenInfoDao
        .getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), Constants.NATIVE)
    // A missing native token record for this address and chain is treated as a send failure.
    if (tokenInfo == null) {
        restoreSendButton()
        ToastyUtil.showError(getString(R.string.pn_send_failed))
        return
    }
    // The fee check compares the stored amount with Constants.solFreeAmount as a BigInteger. If
    // the balance is short, the fee label turns red.
    if (tokenInfo.tokenInfo.amount < BigInteger.valueOf(Constants.solFreeAmount.toLong())) {
        ToastyUtil.showError(R.string.pn_amount_insufficient)
        binding.tvSolFee.setTextColor(Color.RED)
        restoreSendButton()
        return
    }
    // Cancellation is caught separately so it gets neither restoreSendButton() nor a failure toast.
    try {
        // If ParticleWallet.wallet is null, the exception is caught below and shown as a send
        // failure.
        val chosenAccount = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        // An outside wallet signs in its own app, so the button is restored and the send goes on.
        if (chosenAccount !is IParticleConnectAdapter && chosenAccount !is SolanaConnectAdapter) {
            restoreSendButton()
        }
        val walletAddress = ParticleWallet.getWalletAddress()

        val receiverAddress = receiver
        val nftParams = nftDetailParams
        val tokenAMint = nftParams.mint
        val serializeTokenTransReq =
            SerializeTokenTransReq(walletAddress, receiverAddress, tokenAMint, 1L)
        val serializeTransactionResponse = SolanaSerializer.serializeTokenTransaction(serializeTokenTransReq)
        val base64Transaction = serializeTransactionResponse.transaction.serialized
        // The send outcome is reported to SolSendTransactionCallback, which holds this fragment.
        chosenAccount?.signAndSendTransaction(ParticleWallet.getWalletAddress(), base64Transaction, SolSendTransactionCallback(this))
    } catch (ex: CancellationException) {
        // cancellation is ignored
    } catch (ex: Exception) {
        restoreSendButton()
        ToastyUtil.showError(getString(R.string.pn_send_failed))
    }
}
