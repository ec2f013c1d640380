/*
 * Holds the state of a token swap screen (the two tokens, amount, addresses, slippage, quotes and
 * approval) and fetches prices and quotes for it. fetchRate publishes a coin's first listed
 * currency price to priceLiveData. The quote functions and the companion extension createSwapOrder
 * swap the NATIVE marker for a chain-specific native-token address before calling the Solana or
 * EVM API with the current wallet address. The fields are plain mutable properties that the fetch
 * methods never write, so callers store the fetched results in them themselves.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.logic.RatesLogic
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import com.zendetor.core.ListFactory
import com.google.gson.JsonObject
import java.math.BigInteger
import com.zendetor.api.infrastructure.net.data.RpcOutput

class SwapQuoteViewModel : EmptyViewModel() {

    @JvmField
    var fromToken: SwapTokenInfo? = null
    var toToken: SwapTokenInfo? = null
    var fromTokenQuote: JsonObject? = null
    var swapResponse : ParticleGetSwapResp? = null
    var toTokenQuote: JsonObject? = null
    var amount: BigInteger = 0.toBigInteger()
    var quoteLoading: Boolean = false
    var fromAddress: String = ""
    var toAddress: String = ""
    var dataField: String = ""
    var slippage: Float = 0.5F
    internal var quoteInfo: QuoteInfoEVM? = null
    @JvmField
    var approvedInfo: ApprovedInfo? = null
    fun getQuoteInfo(): QuoteInfoEVM? {
        return quoteInfo
    }

    /**
     * Starts at 0.0, so observers see 0.0 until a rate has been fetched.
     */
    val priceLiveData = MutableLiveData<Double>(0.0)

    fun setQuoteInfo(quoteInfo: QuoteInfoEVM?) {
        this.quoteInfo = quoteInfo
    }

    fun setApprovedInfo(approvedInfo: ApprovedInfo?) {
        this.approvedInfo = approvedInfo
    }

    fun getFromToken(): SwapTokenInfo? {
        return fromToken
    }
    /**
     * Setting priceLiveData.value must happen on the main thread, so this belongs in a
     * main-dispatcher coroutine. An empty rate list, a rate with no currencies and any exception
     * all publish 0.0, and the exception is only printed.
     */
    suspend fun fetchRate(coinId:String){
        try {
            val list = RatesLogic.getRate(ListFactory.listOfItem(coinId))
            if (list.isNotEmpty()) {
                val rateInfo = list[0]
                if (rateInfo.currencies.isNotEmpty()) {
                    priceLiveData.value = rateInfo.currencies[0].price
                } else {
                    priceLiveData.value = 0.0
                }
            } else {
                priceLiveData.value = 0.0
            }
        } catch (e: Exception) {
            priceLiveData.value = 0.0
            e.printStackTrace()
        }
    }

    /**
     * from or to equal to NATIVE are sent as Constants.solAddress; only the result field of the
     * RPC output is returned, so null comes back when it is absent.
     */
    suspend fun fetchSolanaQuote(from: String, to: String, amount: BigInteger): JsonObject? =
        with(ParticleNetwork.getSolana()) {
            val address = ParticleWallet.getWalletAddress()
            getQuoteJSONList(
                address,
                if (from == Constants.NATIVE) Constants.solAddress else from,
                if (to == Constants.NATIVE) Constants.solAddress else to,
                amount
            ).result
        }

    /**
     * Same NATIVE mapping as the Solana quote but with Constants.evmAddress; returns the RPC
     * result, which may be null.
     */
    suspend fun fetchEvmQuote(from: String, to: String, amount: BigInteger,slippage:String): QuoteInfoEVM? =
        with(ParticleNetwork.getEvm()) {
            val address = ParticleWallet.getWalletAddress()
            getQuote(
                address,
                if (from == Constants.NATIVE) Constants.evmAddress else from,
                if (to == Constants.NATIVE) Constants.evmAddress else to,
                amount
            ).result
        }

    /**
     * Empty, but it lets createSwapOrder be declared as an extension and called as
     * SwapQuoteViewModel.createSwapOrder(...).
     */
    companion object
}

/**
 * Unlike the quote functions, it returns the whole RpcOutput rather than just its result.
 */
suspend fun SwapQuoteViewModel.Companion.createSwapOrder(
    from: String,
    to: String,
    amount: BigInteger
): RpcOutput<JsonObject> {
    return ParticleNetwork.getEvm().particleSwapCreateOrder(
        ParticleWallet.getWalletAddress(),
        if (from == Constants.NATIVE) Constants.evmAddress else from,
        if (to == Constants.NATIVE) Constants.evmAddress else to,
        amount
    )
}

/**
 * Delegates to fetchEvmQuote with "all" as the slippage string.
 */
suspend fun SwapQuoteViewModel.fetchQuoteAll(from: String, to: String, amount: BigInteger): QuoteInfoEVM? {
    val viewModel = this
    return viewModel.fetchEvmQuote(from,to,amount,"all")
}
