/*
 * Sends Solana requests as JSON-RPC bodies built by req, which stamps the chain id, and mostly
 * hands the results straight back. Token and NFT listings go through the local database:
 * getTokensAndNFTs refreshes it through TokenNFTListLogic and then reads it, and getTokenList
 * replaces a chain's stored token list with a downloaded one. History pages are mapped to
 * TransInfo rows and stored before they are returned. Transfers are serialized by the server and
 * sent with sendTransaction, and their signatures can be checked with checkTransactionConfirmed.
 */
package com.zendetor.api.service

import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.ReqBodyMethod
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTransactionParams
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.QuoteTrans
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SOLBalanceInfo
import com.zendetor.api.infrastructure.net.data.resp.SerializeTransResult
import com.zendetor.api.infrastructure.net.data.resp.SignatureStatusesValue
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TransResult
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.base.ParticleNetwork
import java.math.BigInteger
import java.util.Locale
import network.particle.chains.ChainInfo
import okhttp3.ResponseBody

/**
 * Wraps the Solana JSON-RPC endpoint and its enhanced methods, as EvmService does for EVM chains.
 * Requests carry ParticleNetwork.getChainId() unless a ChainInfo is given.
 */
class SolanaService(private val solanaApi: SolanaRpcApi, private val commonApi: CommonApi) : ChainService {

    /**
     * The chainId default is read on each call, so a request follows the chain current at that
     * moment; methods given a ChainInfo pass its id instead.
     */
    private fun req(method: ReqBodyMethod, params: List<Any>, chainId: Long = ParticleNetwork.getChainId()) =
        ReqBody(chainId = chainId, method = method.value, params = params)

    suspend fun getBalance(address: String): SOLBalanceInfo {
        // Only the result is returned, without the RPC envelope; getPrice and the token lookups
        // return the whole RpcOutput instead.
        return solanaApi.getBalance(req(ReqBodyMethod.getBalance, listOf(address))).result
    }

    suspend fun getPrice(
        addresses: List<String>,
        currencies: List<String>,
        chainInfo: ChainInfo? = null,
    ): RpcOutput<List<RateResult>> {
        // Params go positionally: the address list first, then the currency list.
        return solanaApi.enhancedGetPrice(
            req(ReqBodyMethod.enhancedGetPrice, listOf(addresses, currencies), chainInfo?.id ?: ParticleNetwork.getChainId())
        )
    }

    suspend fun getTokensAndNFTsFromServer(address: String, chainInfo: ChainInfo? = null): RpcOutput<TokenResult> {
        return solanaApi.enhancedGetTokensAndNFTs(
            req(ReqBodyMethod.enhancedGetTokensAndNFTs, listOf(address), chainInfo?.id ?: ParticleNetwork.getChainId())
        )
    }

    suspend fun getTokensByTokenAddresses(
        address: String,
        tokenAddresses: List<String>
    ): RpcOutput<List<CustomTokenResult>> {
        return solanaApi.enhancedGetTokensByTokenAddresses(
            req(ReqBodyMethod.enhancedGetTokensByTokenAddresses, listOf(address, tokenAddresses))
        )
    }

    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        // The stored tokens and NFTs are refreshed with isOverwriteSelected set, and the answer is
        // then read back from the database, so it matches getTokensAndNFTsFromDB.
        TokenNFTListLogic.updateTokenNFTInfo(address = address, isOverwriteSelected = true)
        return getTokensAndNFTsFromDB(address)
    }

    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        // Tokens are filtered by address and the current chain, while NFTs are filtered by chain
        // name and id alone.
        return TokenNFTResult(
            tokens = DBService.tokenInfoDao.getAllTokenInfo(
                publicKey = address,
                chainName = ParticleNetwork.getChainName(),
                chainId = ParticleNetwork.getChainId()
            ),
            nfts = DBService.nftInfoDao.getAll(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
        )
    }

    /**
     * Same caching as EvmService.getTokenList: the list replaces the stored rows of the chain, and
     * on any failure the stored rows are returned.
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        // A given chain's name is lowercased with Locale.ROOT, so file name and stored rows don't
        // depend on the device locale; without a ChainInfo the current chain's name is used as is.
        val chainName = chainInfo?.name?.lowercase(Locale.ROOT) ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        try {
            val list: SplTokenList =
                commonApi.getTokenList("https://static.tokenlist.example/token-list/$chainName.json")
            // The delete runs only after the download parsed, so a failed fetch keeps the old
            // rows; if insertSplToken throws after the delete, the read below returns whatever was
            // inserted, possibly nothing.
            DBService.splTokenDao.deleteByChainName(chainName)
            SplTokenService.insertSplToken(list, chainInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both the fresh download and the cached fallback are read back through this same query by
        // chain name and id.
        return DBService.splTokenDao.getTokenList(chainName, chainId)
    }

    /**
     * Fetches one page of the address's history, stores it and returns it.
     */
    suspend fun getTransactionsByAddress(address: String, optBody: TransOptBody): List<TransInfo> {
        // Both history calls use the same endpoint; the token variant differs only in method name
        // and the extra mint param.
        val output = solanaApi.enhancedGetTransactionsByAddress(
            req(ReqBodyMethod.enhancedGetTransactionsByAddress, listOf(address, optBody))
        )
        return saveTrans(address, output.result, null)
    }

    suspend fun getTokenTransactionsByAddress(
        address: String,
        mint: String,
        optBody: TransOptBody
    ): List<TransInfo> {
        val output = solanaApi.enhancedGetTransactionsByAddress(
            req(ReqBodyMethod.enhancedGetTokenTransactionsByAddress, listOf(address, mint, optBody))
        )
        return saveTrans(address, output.result, mint)
    }

    /**
     * Each TransResult becomes one TransInfo tagged with the current chain; the mint in the result
     * data wins over the mint argument, which only fills in when the data has none.
     */
    private suspend fun saveTrans(address: String, results: List<TransResult>, mint: String?): List<TransInfo> {
        val list = results.map {
            TransInfo(
                address,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                it.type,
                it.lamportsChange,
                it.lamportsFee,
                it.signature,
                it.blockTime,
                it.status,
                it.data,
                it.data.mint ?: mint,
                it.data.sender,
                it.data.receiver,
                it.data.amountTransfered,
                it.data.lamportsTransfered
            )
        }
        // An empty page skips the insert but is still returned as an empty list.
        if (list.isNotEmpty()) {
            DBService.transDao.insertAll(list)
        }
        return list
    }

    suspend fun serializeTransaction(req: SerializeSOLTransReq): RpcOutput<SerializeTransResult> {
        // The overloads choose the serialize kind by request type, transferSol here and
        // transferToken below, and send it as the first param.
        return solanaApi.enhancedSerializeTransaction(
            req(ReqBodyMethod.enhancedSerializeTransaction, listOf(SerializeTransactionParams.transferSol.value, req))
        )
    }

    suspend fun serializeTransaction(req: SerializeTokenTransReq): RpcOutput<SerializeTransResult> {
        return solanaApi.enhancedSerializeTransaction(
            req(ReqBodyMethod.enhancedSerializeTransaction, listOf(SerializeTransactionParams.transferToken.value, req))
        )
    }

    /**
     * Sends a signed, base58-serialized transaction and returns its signature.
     */
    suspend fun sendTransaction(serializedTransaction: String): String {
        // The RPC result string, the transaction signature, is returned directly.
        return solanaApi.sendTransaction(req(ReqBodyMethod.sendTransaction, listOf(serializedTransaction))).result
    }

    /**
     * Confirmed once the signature has a status of "confirmed" or "finalized" without an error.
     */
    suspend fun checkTransactionConfirmed(signature: String): Boolean {
        // The single signature is wrapped in a list because getSignatureStatuses takes an array of
        // signatures.
        val output = solanaApi.getSignatureStatuses(
            req(ReqBodyMethod.getSignatureStatuses, listOf(listOf(signature)))
        )
        // getOrNull keeps an empty value list from throwing; a null entry, as for an unknown
        // signature, counts as not confirmed.
        val status: SignatureStatusesValue? = output.result.value.getOrNull(0)
        // A status of "processed", or any error, gives false.
        return status != null && status.err == null &&
            (status.confirmationStatus == "confirmed" || status.confirmationStatus == "finalized")
    }

    suspend fun getQuoteJSONList(
        address: String,
        inputMint: String,
        outputMint: String,
        amount: BigInteger
    ): RpcOutput<JsonObject> {
        // The amount goes as a decimal string, e.g. 1000000 becomes "1000000", so large BigInteger
        // values keep every digit.
        val options = mapOf("inputMint" to inputMint, "outputMint" to outputMint, "amount" to amount.toString())
        return solanaApi.swapGetQuote(req(ReqBodyMethod.swapGetQuote, listOf(address, options)))
    }

    suspend fun swapGetTransactions(address: String, quote: JsonObject): List<QuoteTrans> {
        // The quote object from getQuoteJSONList is passed back unchanged, along with the address.
        return solanaApi.swapGetTransactions(req(ReqBodyMethod.swapGetTransactions, listOf(address, quote))).result
    }

    override suspend fun rpc(method: String, params: List<Any>?): ResponseBody {
        // Raw passthrough: params may be null and the body is returned unparsed for the caller to
        // read.
        return solanaApi.rpc(ReqBody(chainId = ParticleNetwork.getChainId(), method = method, params = params))
    }
}
