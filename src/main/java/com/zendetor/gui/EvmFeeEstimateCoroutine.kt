package com.zendetor.gui

import com.alvalix.common.IParticleConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.utils.toTronHex
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils

/**
 * Coroutine method for estimating EVM transaction fees and preparing for signing
 * Handles AAMode (ERC4337) and legacy transaction signing for EVM chains
 */
suspend fun WalletEvmSendFragment.estimateEvmFee() =
    try {
        // A custom gas mode needs non-null gasParams. With none, the fragment's own gasLimit is
        // used.
        val gasLimitParam = if (gasFeeMode != GasFeeMode.none) {
            gasParams!!.gasLimit
        } else {
            gasLimit
        }
        // The builder never gets mode none; it is sent as standard.
        val mode = if (gasFeeMode == GasFeeMode.none) GasFeeMode.standard else gasFeeMode

        // Resolve input address (to name or address)
        val input = receiverAddress
        // For a name (text with a dot), the entry in nameResolutions is used if present. Otherwise
        // the text passes through unchanged.
        val nameOrAddress = if (input.contains(".")) {
            if (nameResolutions.containsKey(receiverAddress)) {
                nameResolutions[receiverAddress]!!
            } else {
                receiverAddress
            }
        } else {
            receiverAddress
        }

        // Build the transaction
        val sign = TransactionBuilder.buildErc20Transaction(
            gasFeeMode = mode,
            selectTokenAddress = token,
            toAddress = TokenAmountFormatter.normalizeNumberText(nameOrAddress).toTronHex()!!,
            amountDouble = binding.etSendAmount.getTextOrDefault("").toDouble(),
            gas = gasLimitParam,
            maxPriorityV = maxPriorityFee,
            maxFeeV = maxFeeAmount,
        )

        // senderAddress holds the encoded transaction, which the fee-quote request below sends.
        senderAddress = sign.encode()

        // Check if this is an AA (ERC4337) transaction
        if (ParticleNetwork.isAAModeEnable() && ParticleNetwork.getChainInfo().isSupportedERC4337()) {
            val aaService = ParticleNetwork.getAAService()
            val eoaPubAddress = ParticleWallet.getEOAPublicAddress()
            val result = aaService.rpcGetFeeQuotes(
                eoaPubAddress,
                listOf(senderAddress!!),
            )
            if (result.isSuccess) {
                feeQuotes = result.result as FeeQuotesResult
                val intent = AAFeeChoiceIntents.newIntent(
                    requireContext(),
                    feeQuotes!!,
                    null,
                )
                // Sending continues from the fee choice result delivered to launcherResult.
                resultLauncher.launch(intent)
            } else {
                resetSendButton()
                ToastyUtil.showErrorLong(result.errorDetail)
            }
        } else {
            // Legacy (non-AA) flow: sign and send via adapter
            val targetWallet = ParticleWallet.wallet!!
            val connectAdapter = WalletUtils.getConnectAdapter(targetWallet)
            val isParticleAccountAdapter = connectAdapter is IParticleConnectAdapter
            val isEvmConnectAdapter = connectAdapter is EVMConnectAdapter
            // An unsupported adapter only resets the button. Signing below still runs whenever the
            // adapter is non-null.
            if (!isParticleAccountAdapter && !isEvmConnectAdapter) {
                resetSendButton()
            }
            // The current chain is set before signing, so the adapter signs on it.
            ParticleConnect.setChain(ParticleNetwork.getChainInfo())
            connectAdapter?.let {
                try {
                    it.signAndSendTransaction(
                        ParticleWallet.getWalletAddress(),
                        sign,
                        SendTransactionCallback(this),
                    )
                } catch (e: Exception) {
                    // Signing failures are logged, the send button is reset and an error is shown.
                    e.printStackTrace()
                    resetSendButton()
                    ToastyUtil.showErrorLong(e.message ?: getString(R.string.pn_send_failed))
                }
            }
        }
    } catch (e: Exception) {
        resetSendButton()
        ToastyUtil.showErrorLong(e.message ?: getString(R.string.pn_send_failed))
    }
