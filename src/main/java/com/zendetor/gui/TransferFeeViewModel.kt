/*
 * Holds rate, gas and fee state for an EVM transfer screen and builds the calldata used for gas
 * estimates. LiveData fields carry results to observers, and the job fields hold running
 * coroutines. The ERC-20 and NFT estimates encode a transfer call and pass it to GasEstimator,
 * with the wallet address as sender and "0x0" as value.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.viewmodel.EvmGasParams
import kotlinx.coroutines.Job
import org.json.JSONException
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

class TransferFeeViewModel: ViewModelBase() {

    val rateData: MutableLiveData<EvmGasParams> = MutableLiveData()
    val gasData: MutableLiveData<SendInitData> = MutableLiveData()
    val feeData: MutableLiveData<Int?> = MutableLiveData()

    var rate: Double = 0.0
    var attempts = 0
    var gasParams: EvmGasParams? = null
    var gasResult: EvmGasResult? = null
    var gasJob: Job? = null
    var refreshJob: Job? = null
    /**
     * Ten ticks fit into one refresh period (10 * 1000 / 1000).
     */
    val refreshPeriodMs = 10 * 1000L
    val tickPeriodMs = 1000L
    var maxRetries = 10

    /**
     * Prefers the cached rate for the current chain's native token and falls back to a price fetch
     * only when the database returns null.
     */
    suspend fun fetchNativeRate(): Double? {
        return DBService.ratesDao.getRate(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            Constants.NATIVE
        ) ?: PriceFetcher.fetchPrice(Constants.NATIVE)
    }

    @Throws(JSONException::class)
    suspend fun fetchTokenDecimals(token: String): Int? {
        return GasEstimator.estimateGas(token)
    }

    suspend fun estimateErc20Gas(token: String, to: String, amount: String): Int? {
        val tokenDecimals = TokenDecimalsImpl(token)
        // convert the UI amount into the token's smallest unit
        val transferAmount = BigDecimal.valueOf(amount.toDouble()).multiply(
            BigDecimal.valueOf(
                10.0.pow(
                    tokenDecimals.toDouble()
                )
            )
        ).toBigInteger().toString()
        val data = ParticleNetwork.evm.erc20Transfer(
            token,
            to,
            BigInteger(transferAmount),
        )
        return GasEstimator.estimateTransactionGas(ParticleWallet.getWalletAddress(), token, "0x0", data)
    }

    suspend fun estimateNftGas(isErc1155: Boolean, contract: String, to: String, tokenId: String): Int? {
        // ERC-721 calls safeTransferFrom with the token id. ERC-1155 sends a quantity of 1 with
        // empty "0x" data.
        val data = if (!isErc1155) ParticleNetwork.evm.erc721SafeTransferFrom(
            contract,
            ParticleWallet.getWalletAddress(),
            to,
            tokenId
        )
        else ParticleNetwork.evm.erc1155SafeTransferFrom(
            contract,
            ParticleWallet.getWalletAddress(),
            to,
            tokenId,
            BigInteger.valueOf(1),
            "0x"
        )
        return GasEstimator.estimateTransactionGas(ParticleWallet.getWalletAddress(), contract, "0x0", data)
    }
}
