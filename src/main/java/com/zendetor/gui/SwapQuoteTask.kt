/*
 * Runs one swap-quote refresh for SwapActivity. It converts the entered amount to token units,
 * fetches a quote through the activity's view model, and shows the receive amount and exchange
 * rate. Outside account-abstraction mode it also checks the native balance against the estimated
 * network fee, and it may shrink a native-token amount. It then checks the token allowance, and
 * either fetches the swap response and enables the swap button or shows the approve button. Errors
 * reach the user by toast or error text, and most exits hide the loading dialog.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.mLoggerD
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlin.math.pow

class SwapQuoteTask(
    private val activity: SwapActivity,
    private val amount: Double,
) {

    suspend fun run() {

        try {

            // Without both tokens selected, the task ends silently and leaves the loading dialog
            // as it was.
            val fromToken = activity.viewModel.fromToken ?: return
            if (activity.viewModel.toToken == null) {
                return
            }

            val quoteVM = activity.viewModel

            // This is a var because the native-token branch below may lower it; a zero result
            // shows the too-little error.
            var amtUnits = ConvertUtils.toScaledBigInteger(amount, fromToken.decimals)
            if (amtUnits == BigInteger.valueOf(0)) {
                activity.binding.errorText.text = activity.getString(R.string.pn_swap_too_less)

                LoadingDialog.hide()
                return
            }

            // A quote error ends the run here: a cancellation only hides the dialog, while a
            // server error toasts its message plus any data.
            try {
                quoteVM.setQuoteInfo(
                    activity.viewModel.fetchQuoteAll(
                        activity.viewModel.fromToken!!.address,
                        activity.viewModel.toToken!!.address,
                        amtUnits
                    )
                )
            } catch (e: ServerException) {
                e.printStackTrace()

                ToastyUtil.showError("${e.error.message} ${e.error.data ?: ""}")
                LoadingDialog.hide()
                return
            } catch (e: CancellationException) {
                e.printStackTrace()
                LoadingDialog.hide()
                return
            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(e.message ?: "")
                LoadingDialog.hide()
                return
            }

            // If setQuoteInfo left no quote, the swap button is dimmed and nothing more is shown.
            val quoteInfo = activity.viewModel.quoteInfo ?: run {
                activity.dimSwapButton()
                LoadingDialog.hide()
                return
            }

            // BigInteger(String) parses the quote amounts as base-ten integers; a malformed value
            // throws and ends up in the outer catch.
            activity.showReceiveAmount(BigInteger(quoteInfo.toTokenAmount))
            activity.showExchangeRate(BigInteger(quoteInfo.fromTokenAmount), BigInteger(quoteInfo.toTokenAmount))

            // Fee and balance checks run only when account-abstraction mode is off.
            val isSupportAA = ParticleNetwork.isAAModeEnable()
            if (!isSupportAA) {

                val balance = ParticleNetwork.evm.getBalance(ParticleWallet.getWalletAddress())
                val gasResponse = ParticleNetwork.evm.suggestedGasFees()
                val gasHigh = gasResponse.result.high

                // Estimated gas is a prefixed hex value, and the 10^9 factor scales maxFeePerGas,
                // e.g. gas 0x5208 (21000) at 30 gives 21000 × 30 × 10^9 = 630000000000000 base
                // units.
                var fee = BigDecimal(quoteInfo.estimatedGas.prefixedHexToBigInteger())
                    .multiply(
                        gasHigh.maxFeePerGas.toDouble()
                            .toBigDecimal()
                            .multiply(10.0.pow(9.0).toBigDecimal())
                    )

                activity.showNetworkFee(fee.toBigInteger())

                // The fee alone must fit in the native balance, whichever token is being swapped.
                if (balance < fee.toBigInteger()) {
                    activity.binding.errorText.text =
                        activity.getString(R.string.pn_not_enough_fee_to_swap)

                    LoadingDialog.hide()
                    return
                }

                if (activity.viewModel.fromToken!!.address == Constants.NATIVE) {
                    // Amount plus fee exceeds the native balance: keep six times the fee in reserve
                    if (amtUnits.add(fee.toBigInteger()) > balance) {
                        // Example: balance 1000, fee 10 and amount 995 give 1005 > 1000, so the
                        // amount becomes 1000 − 60 = 940 and is also stored as pendingAmount for
                        // the swap request.
                        amtUnits =
                            balance.subtract(
                                fee.toBigInteger().multiply(BigInteger.valueOf(6))
                            )

                        activity.pendingAmount = amtUnits

                        // When six fees exceed the balance the result is negative, and the swap is
                        // refused.
                        if (amtUnits < BigInteger.ZERO) {
                            activity.binding.errorText.text =
                                activity.getString(R.string.pn_not_enough_fee_to_swap)

                            LoadingDialog.hide()
                            return
                        }
                    }
                }
            }

            // Native tokens skip the allowance check; other tokens are checked for amtUnits
            // against the quote's provider, and the result is kept on the activity for the approve
            // flow.
            val approved = if (activity.viewModel.fromToken!!.address == Constants.NATIVE) {
                true
            } else {
                val approvedInfo = activity.checkApprove(
                    activity.viewModel.fromToken!!.address,
                    amtUnits, activity.viewModel.quoteInfo!!.provider
                )
                val isApproved = approvedInfo.approved
                mLoggerD("dev", "检查授权结果：${isApproved}")
                activity.approvedInfo = approvedInfo

                if (!isApproved && !isSupportAA) {
                    activity.showApproveButton()
                }
                isApproved
            }

            // In account-abstraction mode a missing allowance does not stop the run: the approval
            // info goes to the view model and the swap response is still fetched.
            if (isSupportAA) {
                if (!approved) {
                    activity.viewModel.setApprovedInfo(activity.approvedInfo)
                }

                // When pendingAmount is set it is sent instead of amtUnits.
                if (activity.pendingAmount != null) {
                    activity.fetchSwapResponse(
                        activity.pendingAmount!!,
                        activity.viewModel.quoteInfo!!.provider
                    )
                } else {
                    activity.fetchSwapResponse(
                        amtUnits,
                        activity.viewModel.quoteInfo!!.provider
                    )
                }

                activity.enableSwapButton()
                activity.binding.btApprove.visibility = View.GONE
            } else {
                // Without account abstraction an unapproved token stops here with the approve
                // button shown, though the countdown still starts.
                if (!approved) {
                    activity.showApproveButton()
                    LoadingDialog.hide()

                    activity.startCountdown()
                    return
                }

                if (activity.pendingAmount != null) {
                    activity.fetchSwapResponse(
                        activity.pendingAmount!!,
                        activity.viewModel.quoteInfo!!.provider
                    )
                } else {
                    activity.fetchSwapResponse(
                        amtUnits,
                        activity.viewModel.quoteInfo!!.provider
                    )
                }

                activity.enableSwapButton()
                activity.binding.btApprove.visibility = View.GONE
            }


            // Reached only after a swap response was fetched, so the dialog stays up across the
            // whole request chain.
            LoadingDialog.hide()
            activity.startCountdown()

        } catch (e: ServerException) {
            e.printStackTrace()

            ToastyUtil.showError(e.error.message + " " + e.error.data)
            LoadingDialog.hide()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: "")
            LoadingDialog.hide()
        }

    }

}
