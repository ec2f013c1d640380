/*
 * Builds and sends a Solana transfer from the current wallet. For the native coin the amount is
 * serialized as a SOL transfer. For any other token it is serialized as a token transfer scaled by
 * that token's stored decimals. The serialized transaction goes to the wallet's connect adapter,
 * and SolSendTransactionCallback2 receives the outcome. Any exception resets the send button and
 * shows an error toast.
 */
package com.zendetor.gui

import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.ixririo.adapter.SolanaConnectAdapter
import kotlin.math.pow
import kotlin.math.roundToLong

suspend fun solSendCoroutine(fragment: WalletSolSendFragment, address: String, amount: Double) {
    try {
        val tokenAddress = fragment.token
        val transaction = if (tokenAddress == Constants.NATIVE) {
            // The amount is scaled to base units and rounded by roundToLong. With 6 decimals, 2.5
            // becomes 2500000.
            val req = SerializeSOLTransReq(
                ParticleWallet.getWalletAddress(),
                address,
                (amount * (10.0.pow(Constants.solDecimals))).roundToLong()
            )
            val output = SolanaSerializer.serializeSolTransaction(req)
            output.transaction.serialized
        } else {
            val tokenInfoDao = DBService.tokenInfoDao
            // The decimals come from the joined token-info row. If no row exists, the !! below
            // throws and the catch reports the failure. For a token with 9 decimals, 1.25 becomes
            // 1250000000.
            val rates = tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                tokenAddress
            )
            val req = SerializeTokenTransReq(
                ParticleWallet.getWalletAddress(), address, tokenAddress,
                (amount * (10.0.pow(rates!!.tokenInfo.decimals))).roundToLong()
            )
            val output = SolanaSerializer.serializeTokenTransaction(req)
            output.transaction.serialized
        }

        // A null wallet throws here and ends in the catch block.
        val iAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)

        // For these two adapter types the send button stays as it is until the callback resets it.
        // Any other adapter, including null, resets it at once.
        if (iAdapter is IParticleConnectAdapter || iAdapter is SolanaConnectAdapter) {
        } else {
            fragment.resetSendButton()
        }

        // If the adapter is null, nothing is sent, and the button was already reset above.
        iAdapter?.signAndSendTransaction(
            ParticleWallet.getWalletAddress(), transaction,
            SolSendTransactionCallback2(fragment)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.resetSendButton()
        ToastyUtil.showError(fragment.getString(R.string.pn_send_failed) + " " + e.message)
    }
}
