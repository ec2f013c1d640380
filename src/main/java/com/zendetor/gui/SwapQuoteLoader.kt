/*
 * Fetches a Solana swap quote for the view model's token pair and shows the received amount, rate,
 * fee and price impact. Swapping is enabled only when the SOL balance covers the fees. Most early
 * exits hide the loading dialog, but the missing-token exit and the re-quote exit leave it shown.
 * When the native token is swapped and the amount plus fees exceeds the balance, it asks the
 * activity for a new quote with a smaller amount instead of finishing.
 */
package com.zendetor.gui

import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.LogUtil
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException

class SwapQuoteLoader(
    private val activity: SwapActivity,
    private val presetAmount: BigInteger?,
    private val inputAmount: Double
) {
    suspend fun invoke() {

        try {
            val viewModel = activity.viewModel
            val from = viewModel.fromToken
            val to = viewModel.toToken

            if (from == null || to == null) {
                return
            }

            // A preset raw amount wins over the typed amount, which is scaled by the source
            // token's decimals.
            val amountStr = presetAmount ?: ConvertUtils.toScaledBigInteger(inputAmount, from.decimals)

            if (amountStr == BigInteger.valueOf(0)) {
                activity.binding.errorText.text = activity.getString(R.string.pn_swap_too_less)
                LoadingDialog.hide()
                return
            }

            // A missing or empty quote dims the swap button without setting an error text.
            val list = viewModel.fetchSolanaQuote(from.address, to.address, amountStr)
            if (list == null || list.size() == 0) {
                activity.dimSwapButton()
                LoadingDialog.hide()
                return
            }

            // The answer is the best route.
            val result = list
            val outAmount = result["outAmount"].asString.let {
                BigInteger(it)
            }
            val inAmount = result["inAmount"].asString.let {
                BigInteger(it)
            }
            val priceImpactPct = result["priceImpactPct"].asString.let {
                BigDecimal(it)
            }


            if (outAmount == BigInteger.valueOf(0)) {
                activity.binding.errorText.text = activity.getString(R.string.pn_swap_too_less)
                LoadingDialog.hide()
                return
            }


            val balance = ParticleNetwork.solana.getBalance(ParticleWallet.getWalletAddress()).value
            val payload = result["fees"].asJsonObject
            val totalFee = payload["totalFeeAndDeposits"].asBigInteger
            // A missing minimum-SOL field counts as zero.
            val minSol = payload["minimumSOLForTransaction"]?.asBigInteger ?: BigInteger.ZERO
            activity.showReceiveAmount(outAmount)
            activity.showExchangeRate(inAmount, outAmount)
            activity.showNetworkFee(totalFee)
            activity.showPriceImpact(priceImpactPct.toDouble())
            // The required SOL is 1.5 times the minimum plus the total fees, with integer halving.
            // For example, minSol 1000 and totalFee 500 give 1000 + 500 + 500 = 2000, while minSol
            // 3 adds only 3 + 1.
            val minSoLFee = minSol.add(minSol.divide(BigInteger.valueOf(2))).add(totalFee)
            if (balance < minSoLFee) {
                LoadingDialog.hide()
                activity.binding.errorText.text = activity.getString(R.string.pn_not_enough_balance)
                return
            }

            // Swapping the native token: lower the input so the fees still fit into the balance
            if (viewModel.fromToken!!.address == Constants.NATIVE && (amountStr + minSoLFee) > balance) {
                // This is never negative, because a balance below minSoLFee already returned
                // above. For example, balance 11000, amount 10000 and fees 2000 leave 9000 for the
                // new quote.
                val inTokenAmount = balance.subtract(minSoLFee)
                activity.pendingAmount = inTokenAmount
                activity.requestSolanaQuote(inTokenAmount)
                LogUtil.d("swap_debug", "重新获取路径 inTokenAmount:$inTokenAmount")
                return
            }

            // The quote is stored only once every check above has passed.
            viewModel.fromTokenQuote = result
            activity.enableSwapButton()
            LoadingDialog.hide()
            activity.startCountdown()
        }
        catch (e: CancellationException) {
            e.printStackTrace()
        }
        catch (e: Exception) {
            e.printStackTrace()
            activity.dimSwapButton()
            ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
            LoadingDialog.hide()
        }
    }
}
