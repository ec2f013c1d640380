/*
 * Prepares the transactions for a cross-chain bridge transfer from state held by a
 * PNBridgeActivity, suspending on the network calls. It clears the activity's transaction list and
 * reads the wallet's native balance on the source chain. For a non-native source token it checks
 * the bridge allowance, and either queues an approval or shows the approve prompt. It then
 * requests a quote, writes the quoted destination amount, fiat value and fee back to the activity,
 * builds the bridge transaction, appends its encoding and enables the send controls. Each return
 * and each caught exception hides the loading dialog.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.statusEnable
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount is passed to the quote as an integer through toBigInteger, which drops any fraction,
 * so 1500000.7 is sent as 1500000.
 */
class BridgeTransactionCoroutine(private val activity: PNBridgeActivity, private val amount: BigDecimal) {

    suspend fun execute() {
        try {
            // Cleared first so that a repeated run does not append to encoded transactions left
            // from an earlier attempt.
            activity.transactions.clear()

            val walletAddress = ParticleWallet.getWalletAddress()
            val fromChain = activity.fromData.chainInfo!!

            val nativeTokenInfo =
                DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                    walletAddress,
                    fromChain.name!!.lowercase(),
                    fromChain.id,
                    "native"
                )
            // If no native token row exists, the non-null assertion throws, and the general
            // Exception handler below reports it.
            activity.nativeAmount = nativeTokenInfo!!.tokenInfo.amount

            val fromToken = activity.fromData.tokenInfoJoinSplTokenRates?.tokenInfo

            val particleEVM = ParticleNetwork.evm

            // Non-native tokens need an allowance for the bridge before a quote is requested
            if (fromToken != null && !fromToken.isNative) {
                // Converts the displayed amount to base units: "1.5" with 6 decimals becomes 1.5 ×
                // 10^6 = 1500000, and toBigInteger truncates digits beyond the token's decimals.
                val rawFromAmount = BigDecimal(TokenAmountFormatter.normalizeNumberText(activity.fromData.uiAmount))
                    .multiply(BigDecimal.valueOf(10).pow(fromToken.decimals))
                    .toBigInteger()

                val approveResult = particleEVM.particleBridgeCheckApprove(
                    walletAddress,
                    fromChain.id,
                    fromToken.address,
                    rawFromAmount
                )
                if (!approveResult.isSuccess) {
                    ToastyUtil.showError(approveResult.error.toString())
                    LoadingDialog.hide()
                    return
                }

                val approve = approveResult.result as BridgeApproveResult
                // An approval transaction is only built when the bridge reports the allowance as
                // insufficient, and the quote request below still runs only in AA mode.
                if (!approve.approved) {
                    val approveTx = approve.tx!!
                    activity.pendingTransaction =
                        TransactionHelper.buildTransaction(
                            approveTx.data,
                            approveTx.to,
                            approveTx.value,
                            null,
                            activity.fromData.chainInfo
                        )

                    // In AA mode the approval is batched ahead of the bridge transaction in the
                    // same list. Otherwise the user must send the approval on its own, so the flow
                    // stops before any quote is fetched.
                    if (activity.aaModeEnabled) {
                        activity.transactions.add(activity.pendingTransaction!!.encode())
                    } else {
                        activity.showApproveText()
                        LoadingDialog.hide()
                        return
                    }
                }
            }

            val fromTokenJoin = activity.fromData.tokenInfoJoinSplTokenRates!!
            val toData = activity.toData!!
            val toChain = toData.chainInfo!!
            val toToken = toData.splToken!!
            val binding = activity.binding as ActivityBridgeBinding
            // Slippage is parsed from the label's text, and text that is not a number throws
            // NumberFormatException, which the general handler catches.
            val sliderPercent = binding.tvSlippageValue.text.toString().toFloat()

            val getQuoteResult = particleEVM.particleBridgeGetQuote(
                walletAddress,
                fromChain.id,
                fromTokenJoin.tokenInfo.address,
                toChain.id,
                toToken.address,
                amount.toBigInteger(),
                sliderPercent,
            )
            if (!getQuoteResult.isSuccess) {
                ToastyUtil.showError(getQuoteResult.error.toString())
                LoadingDialog.hide()
                return
            }
            val getQuote = getQuoteResult.result as BridgeGetQuoteResp

            val targetData = activity.toData!!
            // The quoted toTokenAmount string is rounded half-up to whole base units before being
            // formatted with the destination token's decimals. The same rounded value feeds the
            // fiat estimate below.
            targetData.uiAmount = TokenAmountFormatter2.formatAmount(
                BigDecimal(getQuote.toTokenAmount).setScale(0, RoundingMode.HALF_UP).toBigInteger(),
                getQuote.toToken.decimals,
                "",
                "",
                getQuote.toToken.decimals
            )
            targetData.uiAmountUsd = (activity.viewModel as BridgeFeeCalculator).formatFiatEquivalent(
                getQuote.toToken.chainId,
                getQuote.toToken,
                BigDecimal(getQuote.toTokenAmount).setScale(0, RoundingMode.HALF_UP).toBigInteger(),
            )
            activity.toData = activity.toData!!

            val estimatedFeeSummary = (activity.viewModel as BridgeFeeCalculator).formatEstimatedFee(getQuote)
            binding.tvNetworkFeeValue.setText(estimatedFeeSummary)
            activity.networkCostAmount =
                (activity.viewModel as BridgeFeeCalculator).estimateGasCost(getQuote)

            val tx = getQuote.tx
            // In AA mode the transaction is built as raw EIP-1559 or legacy data from the EOA
            // address, with no gas limit. Otherwise the quote's 0x-prefixed estimatedGas is
            // decoded, for example "0x5208" to 21000, and passed as the gas limit.
            val mainTransaction: EVMTransaction = if (activity.aaModeEnabled) {
                if (ParticleNetwork.chainInfo.isEIP1559Supported) {
                    EIP1559TransactionData(
                        ParticleNetwork.chainId.toString().toHexStr(),
                        ParticleWallet.getEOAPublicAddress(),
                        tx.to,
                        tx.value,
                        tx.data
                    )
                } else {
                    LegacyTransactionData(
                        ParticleNetwork.chainId.toString().toHexStr(),
                        ParticleWallet.getEOAPublicAddress(),
                        tx.to,
                        tx.value,
                        tx.data
                    )
                }
            } else {
                TransactionHelper.buildTransaction(
                    tx.data,
                    tx.to,
                    tx.value,
                    getQuote.estimatedGas.prefixedHexToBigInteger().toInt(),
                    activity.fromData.chainInfo
                )
            }
            // Appended after any approval added above, so the list holds the approval first and
            // the bridge transaction second.
            activity.transactions.add(mainTransaction.encode())
            binding.tvSend.statusEnable()
            binding.mcvSend.statusEnable()
            LoadingDialog.hide()
        } catch (serverException: ServerException) {
            serverException.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(serverException.error.toString()
                ?: activity.getString(R.string.pn_failed))
        } catch (exception: Exception) {
            exception.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(exception.toString()
                ?: activity.getString(R.string.pn_failed))
        }
    }
}
