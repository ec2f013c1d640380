/*
 * Wraps Ethereum-style JSON-RPC methods and server-side extension methods in suspend functions.
 * Each one builds a ReqBody with a method name, positional params and a chain id, sends it through
 * evmApi, and usually unwraps `.result`. The chain id comes from the ChainInfo or explicit id a
 * caller passes, and otherwise from the chain selected in ParticleNetwork. The ERC helpers,
 * readContract and writeContract all get their call data from abiEncodeFunctionCall, so encoding
 * happens remotely. Token, NFT and transaction history reads first refresh rows through DBService
 * and then return the database contents, not the server response.
 */
package com.zendetor.api.service

import android.text.TextUtils

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.data.AbiEncodeFunction
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionByHashInfo
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.logic.TransactionCreator
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.model.ITxData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.ResponseBody

import java.math.BigInteger
import java.util.Locale

import kotlin.ReplaceWith

import network.particle.chains.ChainInfo

import org.json.JSONException

/**
 * Holds two network clients and no other state. evmApi carries every JSON-RPC request built here.
 * commonApi is used only to download the token list file in getTokenList.
 */
class EvmService(private val evmApi: EvmRpcApi, private val commonApi: CommonApi) : ChainService {

    /**
     * Sends params unchanged as the positional arguments of the encoding request. The ERC helpers
     * below pass lists shaped [contractAddress, function name, argument list]. The encoded call
     * data comes back as a hex string in result.
     */
    suspend fun abiEncodeFunctionCall(params: List<Any>): String {
        return evmApi.particleAbiEncodeFunctionCall(
            ReqBody(
                params = params,
                chainId = ParticleNetwork.getChainId(),
                method = EvmReqBodyMethod.particleAbiEncodeFunctionCall.value
            )
        ).result
    }

    /**
     * Builds the same three-entry shape as the ERC helpers, adding the ABI JSON as a fourth entry
     * only when json is non-empty. With the default "" a call from readContract sends, for
     * example, ["0xToken", "custom_balanceOf", ["0xOwner"]].
     */
    suspend fun abiEncodeFunctionCall(
        contractAddress: String,
        method: String,
        params: List<Any>,
        json: String = "",
    ): String {
        val reqParams = mutableListOf<Any>()
        reqParams.add(contractAddress)
        reqParams.add(method)
        reqParams.add(params)
        // Skips the fourth entry when no ABI JSON was given, so the request has three positional
        // arguments rather than an empty fourth one.
        if (!TextUtils.isEmpty(json)) {
            reqParams.add(json)
        }
        return evmApi.particleAbiEncodeFunctionCall(
            ReqBody(
                params = reqParams,
                chainId = ParticleNetwork.getChainId(),
                method = EvmReqBodyMethod.particleAbiEncodeFunctionCall.value
            )
        ).result
    }

    suspend fun addCustomTokens(
        address: String,
        tokenAddresses: List<String>
    ): List<String> {
        // Delegates entirely to TokenNFTListLogic and returns its list as is; no request is built
        // here.
        return TokenNFTListLogic.addCustomToken(address, tokenAddresses)
    }

    /**
     * A node returns a null receipt while a transaction is pending or unknown. So null maps to
     * false, and any receipt maps to true, without looking at the receipt's status field.
     */
    suspend fun checkTransactionConfirmed(transaction: String): Boolean {
        return evmApi.getTransactionReceipt(
            ReqBody(
                method = EvmReqBodyMethod.ethGetTransactionReceipt.value,
                params = listOf(transaction),
                chainId = ParticleNetwork.getChainId()
            )
        ).result != null
    }

    /**
     * Pass-through to TransactionCreator.createTrans. The only change is that a null value becomes
     * "0x0", so the transaction always carries an explicit zero native amount. Unless overridden,
     * it is a type "0x2" transaction with nonce "0x0" at medium gas fee.
     */
    @Throws(JSONException::class)
    suspend fun createTransaction(
        from: String,
        to: String? = null,
        value: String? = null,
        contractParams: ContractParams? = null,
        type: String? = "0x2",
        nonce: String? = "0x0",
        gasFeeLevel: TransGasFeeMode = TransGasFeeMode.medium,
        action: String = TxAction.normal.toString(),
        abiEncodeData: String? = null,
    ): ITxData {
        return TransactionCreator.createTrans(
            from = from,
            to = to,
            value = value ?: "0x0",
            contractParams = contractParams,
            nativeType = type,
            nonce = nonce,
            gasFeeMode = gasFeeLevel,
            action = action,
            abiEncodedData = abiEncodeData
        )
    }

    /**
     * Encodes a safeTransferFrom call with arguments in the order from, to, id, amount, data.
     * Amount is sent as its decimal string, so BigInteger 1000 becomes "1000", and data may be
     * null. Nothing is sent on chain; the return value is only encoded call data.
     */
    suspend fun erc1155SafeTransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        id: String,
        amount: BigInteger,
        data: String?
    ): String {
        val params = mutableListOf<Any?>()
        params.add(from)
        params.add(to)
        params.add(id)
        params.add(amount.toString())
        params.add(data)
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc1155SafeTransferFrom.value,
                params
            )
        )
    }

    /**
     * Arguments are the spender address, then the amount. The amount is written in decimal, so
     * 10^18 is sent as "1000000000000000000", not as hex. Only the encoded approve data is
     * returned.
     */
    suspend fun erc20Approve(
        contractAddress: String,
        sender: String,
        amount: BigInteger
    ): String {
        val params = mutableListOf<Any?>()
        params.add(sender)
        params.add(amount.toString())
        return abiEncodeFunctionCall(arrayListOf(contractAddress, AbiEncodeFunction.erc20Approve.value, params))
    }

    /**
     * Same list shape as erc20Approve, with the recipient first. No tokens move here; the encoded
     * string can be passed as createTransaction's abiEncodeData.
     */
    suspend fun erc20Transfer(
        contractAddress: String,
        to: String,
        amount: BigInteger
    ): String {
        val params = mutableListOf<Any?>()
        params.add(to)
        params.add(amount.toString())
        return abiEncodeFunctionCall(arrayListOf(contractAddress, AbiEncodeFunction.erc20Transfer.value, params))
    }

    suspend fun erc20TransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        amount: BigInteger
    ): String {
        // Argument order is from, to, amount, with the amount in decimal.
        val params = mutableListOf<Any?>()
        params.add(from)
        params.add(to)
        params.add(amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc20TransferFrom.value,
                params
            )
        )
    }

    suspend fun erc721SafeTransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        tokenId: String
    ): String {
        // tokenId is forwarded as the caller's string untouched, unlike the BigInteger amounts
        // above, so the caller chooses its decimal or hex form.
        val params = mutableListOf<Any?>()
        params.add(from)
        params.add(to)
        params.add(tokenId)
        return abiEncodeFunctionCall(
            arrayListOf(
                contractAddress,
                AbiEncodeFunction.erc721SafeTransferFrom.value,
                params
            )
        )
    }

    /**
     * Returns the block height as the node's hex string; for example, block 16 comes back as
     * "0x10".
     */
    suspend fun ethBlockNumber(): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethBlockNumber.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Runs a read-only call against the "latest" block. The call object holds only to and data, so
     * no from, gas or value is sent. The raw hex return data is handed back undecoded.
     */
    suspend fun ethCall(contractAddress: String, data: String): String {
        return evmApi.ethCall(
            ReqBody(
                method = EvmReqBodyMethod.ethCall.value,
                params = listOf(
                    mapOf(
                        "to" to contractAddress,
                        "data" to data,
                    ),
                    "latest"
                ),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * The gas price comes back in wei as a hex string, unparsed.
     */
    suspend fun ethGasPrice(): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGasPrice.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * The balance is returned as a hex wei string. blockParams defaults to "latest" and also
     * accepts a hex block number.
     */
    suspend fun ethGetBalance(address: String, blockParams: String = "latest"): String {
        return evmApi.particleGetBalance(
            ReqBody(
                method = EvmReqBodyMethod.ethGetBalance.value,
                params = listOf(address, blockParams),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * fullTransactionObjects set to true asks for whole transaction objects inside the block;
     * false asks for transaction hashes only.
     */
    suspend fun ethGetBlockByHash(
        blockhash: String,
        fullTransactionObjects: Boolean
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                method = EvmReqBodyMethod.ethGetBlockByHash.value,
                params = listOf(blockhash, fullTransactionObjects),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Forwards the caller's list untouched, so it must hold both the block and the full-objects
     * flag, e.g. listOf("latest", false). It goes through the ethGetBlockByHash client function
     * with a different method name, so the reply is decoded as BlockByHashInfo.
     */
    suspend fun ethGetBlockByNumber(
        params: List<Any>
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                method = EvmReqBodyMethod.ethGetBlockByNumber.value,
                params = params,
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Same request as the list overload, with the two params built here; block is a hex number or
     * a tag such as "latest".
     */
    suspend fun ethGetBlockByNumber(
        block: String,
        fullTransactionObjects: Boolean
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                method = EvmReqBodyMethod.ethGetBlockByNumber.value,
                params = listOf(block, fullTransactionObjects),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetBlockTransactionCountByHash(hashBlock: String): String {
        // The count comes back as a hex string, e.g. "0x3" for three transactions.
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetBlockTransactionCountByHash.value,
                params = listOf(hashBlock),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetBlockTransactionCountByNumber(block: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetBlockTransactionCountByNumber.value,
                params = listOf(block),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * block selects the state to read. An address holding no contract code returns "0x".
     */
    suspend fun ethGetCode(address: String, block: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetCode.value,
                params = listOf(address, block),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * position is the hex index of the storage slot. The 32-byte word stored there is returned as
     * a hex string.
     */
    suspend fun ethGetStorageAt(
        address: String,
        position: String,
        block: String = "latest"
    ): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetStorageAt.value,
                params = listOf(address, position, block),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Both arguments are hex strings, e.g. a block hash and index "0x0". The reply is decoded into
     * TransactionByHashInfo, the same type ethGetTransactionByHash uses.
     */
    suspend fun ethGetTransactionByBlockHashAndIndex(
        blockHash: String,
        transactionIndex: String
    ): TransactionByHashInfo {
        return evmApi.ethGetTransaction(
            ReqBody(
                method = EvmReqBodyMethod.ethGetTransactionByBlockHashAndIndex.value,
                params = listOf(blockHash, transactionIndex),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * The first argument is sent in the block-number position of the by-number request, e.g.
     * "0x1b4" or "latest", followed by the hex index.
     */
    suspend fun ethGetTransactionByBlockNumberAndIndex(
        blockHash: String,
        transactionIndex: String
    ): TransactionByHashInfo {
        return evmApi.ethGetTransaction(
            ReqBody(
                method = EvmReqBodyMethod.ethGetTransactionByBlockNumberAndIndex.value,
                params = listOf(blockHash, transactionIndex),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetTransactionByHash(transactionHash: String): TransactionByHashInfo {
        return evmApi.ethGetTransaction(
            ReqBody(
                method = EvmReqBodyMethod.ethGetTransactionByHash.value,
                params = listOf(transactionHash),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetTransactionCount(address: String, block: String = "latest"): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetTransactionCount.value,
                params = listOf(address, block),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Unlike checkTransactionConfirmed, this returns the receipt itself, untyped. It is null while
     * the transaction is pending.
     */
    suspend fun ethGetTransactionReceipt(transactionHash: String): Any? {
        return evmApi.getTransactionReceipt(
            ReqBody(
                method = EvmReqBodyMethod.ethGetTransactionReceipt.value,
                params = listOf(transactionHash),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetUncleByBlockHashAndIndex(
        blockHash: String,
        uncleIndex: String
    ): BlockByHashInfo {
        // Uncle blocks are decoded through the same client function and type as ordinary blocks;
        // uncleIndex is a hex string.
        return evmApi.ethGetBlockByHash(
            ReqBody(
                method = EvmReqBodyMethod.ethGetUncleByBlockHashAndIndex.value,
                params = listOf(blockHash, uncleIndex),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetUncleByBlockNumberAndIndex(
        block: String,
        uncleIndex: String
    ): BlockByHashInfo {
        // Same as the by-hash variant, but block is a hex number or tag.
        return evmApi.ethGetBlockByHash(
            ReqBody(
                method = EvmReqBodyMethod.ethGetUncleByBlockNumberAndIndex.value,
                params = listOf(block, uncleIndex),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetUncleCountByBlockHash(hashBlock: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetUncleCountByBlockHash.value,
                params = listOf(hashBlock),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetUncleCountByBlockNumber(block: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetUncleCountByBlockNumber.value,
                params = listOf(block),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethGetWork(): List<String> {
        // The work package comes back as a list of hex strings in the node's order.
        return evmApi.particleRespListStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethGetWork.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * True only when the node reports it is actively mining.
     */
    suspend fun ethMining(): Boolean {
        return evmApi.particleRespBoolFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethMining.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun ethProtocolVersion(): String {
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethProtocolVersion.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Both arguments are passed as hex strings; the boolean is the node's acceptance flag.
     */
    suspend fun ethSubmitHashrate(hashrate: String, randomId: String): Boolean {
        return evmApi.particleRespBoolFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethSubmitHashrate.value,
                params = listOf(hashrate, randomId),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * The three proof-of-work values are sent in the order nonce, powHash, mixDigest.
     */
    suspend fun ethSubmitWork(nonce: String, powHash: String, mixDigest: String): Boolean {
        return evmApi.particleRespBoolFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethSubmitWork.value,
                params = listOf(nonce, powHash, mixDigest),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * The node returns false when it is not syncing, or an object with progress fields otherwise.
     * The result is left as Any?, so callers must check which form they received.
     */
    suspend fun ethSyncing(): Any? {
        return evmApi.particleRespAnyFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.ethSyncing.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Parses the hex balance from ethGetBalance into a number; for example, "0xde0b6b3a7640000"
     * becomes 10^18.
     */
    @Deprecated("use ethGetBalance", ReplaceWith("ethGetBalance(pubKey)"))
    suspend fun getBalance(address: String): BigInteger {
        return ethGetBalance(address).prefixedHexToBigInteger()
    }

    /**
     * Replaces each address that passes isEvmNativeAddress with the literal "native" and keeps the
     * others unchanged and in order. So [nativeAddress, "0xA"] becomes ["native", "0xA"].
     * chainInfo allows pricing on a chain other than the selected one. The whole RpcOutput is
     * returned, not just result.
     */
    suspend fun getPrice(
        addresses: List<String>,
        currencies: List<String>,
        chainInfo: ChainInfo? = null,
    ): RpcOutput<List<RateResult>> {
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        val tokenAddressList = mutableListOf<String>()
        for (tokenAddress in addresses) {
            if (tokenAddress.isEvmNativeAddress) {
                tokenAddressList.add("native")
            } else {
                tokenAddressList.add(tokenAddress)
            }
        }
        return evmApi.enhancedGetPrice(
            ReqBody(
                method = EvmReqBodyMethod.particleGetPrice.value,
                params = listOf(tokenAddressList, currencies),
                chainId = chainId
            )
        )
    }

    suspend fun getQuote(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        provider: String = "1inch"
    ): RpcOutput<QuoteInfoEVM> {
        // Options travel as a map in the second positional argument. The amount is in decimal,
        // version is fixed at "v2", and provider falls back to the default string in the
        // signature.
        val options = mutableMapOf<String, Any?>()
        options["fromTokenAddress"] = fromTokenAddress
        options["toTokenAddress"] = toTokenAddress
        options["amount"] = amount.toString()
        options["provider"] = provider
        options["version"] = "v2"

        return evmApi.particleGetQuote(
            ReqBody(
                method = EvmReqBodyMethod.particleSwapGetQuote.value,
                params = listOf(address, options),
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * Downloads the chain's token list, replaces the stored rows for that chain name, and returns
     * what the database then holds. A name from chainInfo is lowercased with Locale.ROOT, so the
     * device locale cannot change the letters used in the file name and the database key.
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        val chainName = chainInfo?.name?.lowercase(Locale.ROOT)
            ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()

        try {
            // The chain name becomes the file name, so a ChainInfo named "Ethereum" requests
            // "ethereum.json".
            val url = "https://static.tokenlist.example/token-list/$chainName.json"
            val list: SplTokenList = commonApi.getTokenList(url)
            // Rows are deleted before the insert, so tokens missing from the new list do not
            // linger. If the download or parse throws, it does so before this delete, and the old
            // rows are left for the fallback read.
            DBService.splTokenDao.deleteByChainName(chainName)
            SplTokenService.insertSplToken(list, chainInfo)
            // Reads back by both chain name and chain id, using the same values computed at the
            // top of the method.
            return DBService.splTokenDao.getTokenList(chainName, chainId)
        } catch (e: Exception) {
            // Download failures are printed and swallowed. Callers do not see them and instead get
            // whatever rows are stored for the chain.
            e.printStackTrace()
        }

        // Fall back to the tokens already stored for this chain
        return DBService.splTokenDao.getTokenList(chainName, chainId)
    }

    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        // Refresh-then-read for the selected chain with no extra token addresses, since chainInfo
        // is left null.
        return getTokensAndNFTsWithTokenAddress(
            address = address,
        )
    }

    /**
     * Reads the database only, with no network call. Tokens are filtered by publicKey, while the
     * NFT query takes only the chain name and id.
     */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        val tokenInfoList = DBService.tokenInfoDao.getAllTokenInfo(
            publicKey = address,
            chainName = ParticleNetwork.getChainName(),
            chainId = ParticleNetwork.getChainId()
        )
        val nftInfoList = DBService.nftInfoDao.getAll(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId()
        )
        return TokenNFTResult(
            tokens = tokenInfoList,
            nfts = nftInfoList
        )
    }

    /**
     * Returns the raw server output without touching the database; chainInfo, when given,
     * overrides the selected chain id.
     */
    internal suspend fun getTokensAndNFTsFromServer(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null,
    ): RpcOutput<TokenResult> {
        return evmApi.particleGetTokensAndNFTs(
            ReqBody(
                method = EvmReqBodyMethod.particleGetTokensAndNFTs.value,
                params = listOf(address, tokenAddresses),
                chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * The returned lists come from the database after the refresh, not from the server reply.
     * Chain name (lowercased) and id come from chainInfo when given, else from the selected chain.
     * The same pair is used for the token and NFT reads.
     */
    suspend fun getTokensAndNFTsWithTokenAddress(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null,
    ): TokenNFTResult {
        // Refreshes the stored tokens and NFTs before the reads below, passing
        // isOverwriteSelected = true.
        TokenNFTListLogic.updateTokenNFTInfo(
            address = address,
            tokenAddresses = tokenAddresses,
            chainInfo = chainInfo,
            isOverwriteSelected = true
        )
        // Runs after the refresh completes, because the calls are sequential suspend calls, so it
        // sees the rows that were just written.
        val tokenInfoList = DBService.tokenInfoDao.getAllTokenInfo(
            publicKey = address,
            chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName(),
            chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        )
        val nftInfoList = DBService.nftInfoDao.getAll(
            chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName(),
            chainInfo?.id ?: ParticleNetwork.getChainId()
        )
        return TokenNFTResult(
            tokens = tokenInfoList,
            nfts = nftInfoList
        )
    }

    /**
     * Server-only lookup of specific token contracts for an owner; nothing is written to the
     * database.
     */
    suspend fun getTokensByTokenAddresses(
        address: String,
        tokenAddresses: List<String>
    ): RpcOutput<List<CustomTokenResult>> {
        return evmApi.particleGetTokensByTokenAddresses(
            ReqBody(
                method = EvmReqBodyMethod.particleGetTokensByTokenAddresses.value,
                params = listOf(address, tokenAddresses),
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * Same read path as getTokensAndNFTsWithTokenAddress, but the refresh step is syncTokenInfo,
     * which takes no token address list. The NFT read still returns whatever is stored for the
     * chain.
     */
    suspend fun getTokensWithAddress(
        address: String,
        chainInfo: ChainInfo?
    ): TokenNFTResult {
        com.zendetor.api.logic.TokenNFTListLogic.syncTokenInfo(address, chainInfo)
        val tokenInfoList = DBService.tokenInfoDao.getAllTokenInfo(
            publicKey = address,
            chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName(),
            chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        )
        val nftInfoList = DBService.nftInfoDao.getAll(
            chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName(),
            chainInfo?.id ?: ParticleNetwork.getChainId()
        )
        return TokenNFTResult(
            tokens = tokenInfoList,
            nfts = nftInfoList
        )
    }

    /**
     * Refreshes history first and then reads it. Neither step catches exceptions, so a server
     * failure propagates to the caller. An empty server list leaves stored rows untouched, and
     * this read returns them.
     */
    suspend fun getTransactionsByAddress(address: String): List<TransInfoEvm> {
        fetchTransData2Db(address)
        return DBService.evmTransDao.getAllEvmTrans(
            publicKey = address,
            chainName = ParticleNetwork.getChainName(),
            chainId = ParticleNetwork.getChainId()
        )
    }

    suspend fun getTransactionsByAddressFromDB(address: String): List<TransInfoEvm> {
        // Database-only read for the selected chain, with no refresh.
        return DBService.evmTransDao.getAllEvmTrans(
            publicKey = address,
            chainName = ParticleNetwork.getChainName(),
            chainId = ParticleNetwork.getChainId()
        )
    }

    /**
     * Its only caller is fetchTransData2Db, which maps the results into stored rows.
     */
    private suspend fun getTransactionsByAddressFromServer(address: String): RpcOutput<List<EvmTransResult>> {
        return evmApi.particleGetTransactionsByAddress(
            ReqBody(
                method = EvmReqBodyMethod.particleGetTransactionsByAddress.value,
                params = listOf(address),
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    suspend fun netVersion(): String {
        // The network id comes back as a decimal string, unlike the hex results above.
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.netVersion.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Sent to the chain given by chainId instead of the selected chain. The amount is in decimal,
     * and provider is fixed to the literal below.
     */
    suspend fun particleBridgeCheckApprove(
        pubAddress: String,
        chainId: Long,
        tokenAddress: String,
        amount: BigInteger
    ): RpcOutput<BridgeApproveResult> {
        val options = mutableMapOf<String, Any>()
        options["tokenAddress"] = tokenAddress
        options["amount"] = amount.toString()
        options["provider"] = "lifi"

        return evmApi.particleBridgeCheckApprove(
            ReqBody(
                method = EvmReqBodyMethod.particleBridgeCheckApprove.value,
                params = listOf(pubAddress, options),
                chainId = chainId
            )
        )
    }

    /**
     * The request is routed to fromChainId, and the destination chain travels inside options as
     * toChainId. A native token address on either side is swapped for the fixed address literal
     * below before sending; other addresses and slippage pass as given.
     */
    suspend fun particleBridgeGetQuote(
        pubAddress: String,
        fromChainId: Long,
        fromTokenAddress: String,
        toChainId: Long,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float
    ): RpcOutput<BridgeGetQuoteResp> {
        val options = mutableMapOf<String, Any>()
        options["toChainId"] = toChainId
        options["fromTokenAddress"] =
            if (fromTokenAddress.isEvmNativeAddress) "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" else fromTokenAddress
        options["toTokenAddress"] =
            if (toTokenAddress.isEvmNativeAddress) "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" else toTokenAddress
        options["amount"] = amount.toString()
        options["slippage"] = slippage

        return evmApi.particleBridgeGetQuote(
            ReqBody(
                method = EvmReqBodyMethod.particleBridgeGetQuote.value,
                params = listOf(pubAddress, options),
                chainId = fromChainId
            )
        )
    }

    suspend fun particleBridgeGetTokens(chainId: Long): List<BridgeSupportedToken> {
        // Only result is returned, so any error field in the RpcOutput is dropped.
        return evmApi.particleBridgeGetTokens(
            ReqBody(
                method = EvmReqBodyMethod.particleBridgeGetTokens.value,
                params = listOf(),
                chainId = chainId
            )
        ).result
    }

    suspend fun particleBridgeHistory(
        pubAddress: String,
        chainId: Long
    ): RpcOutput<List<BridgeHistory>> {
        // Routed to the explicit chainId; the whole RpcOutput is returned so callers can inspect
        // errors.
        return evmApi.particleBridgeHistory(
            ReqBody(
                method = EvmReqBodyMethod.particleBridgeHistory.value,
                params = listOf(pubAddress),
                chainId = chainId
            )
        )
    }

    suspend fun particleBridgeStatus(signature: String, chainId: Long): RpcOutput<JsonElement> {
        // The status is left as a JsonElement for the caller to interpret.
        return evmApi.particleBridgeStatus(
            ReqBody(
                method = EvmReqBodyMethod.particleBridgeStatus.value,
                params = listOf(signature),
                chainId = chainId
            )
        )
    }

    suspend fun particleDidGetAddress(pubAddress: String, chainId: Long): RpcOutput<String> {
        // Both DID lookups take an explicit chainId and return the full RpcOutput.
        return evmApi.particleDidGetAddress(
            ReqBody(
                method = EvmReqBodyMethod.particleDidGetAddress.value,
                params = listOf(pubAddress),
                chainId = chainId
            )
        )
    }

    suspend fun particleDidGetDID(pubAddress: String, chainId: Long): RpcOutput<List<String>> {
        return evmApi.particleDidGetDID(
            ReqBody(
                method = EvmReqBodyMethod.particleDidGetDID.value,
                params = listOf(pubAddress),
                chainId = chainId
            )
        )
    }

    /**
     * Unlike getQuote, no provider option is sent here; version is fixed at "v2". The returned
     * JsonObject has the same type as the jobj that particleSwapSubmitOrder accepts.
     */
    suspend fun particleSwapCreateOrder(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger
    ): RpcOutput<JsonObject> {
        val options = mutableMapOf<String, Any>()
        options["fromTokenAddress"] = fromTokenAddress
        options["toTokenAddress"] = toTokenAddress
        options["amount"] = amount.toString()
        options["version"] = "v2"

        return evmApi.particleSwapCreateOrder(
            ReqBody(
                method = EvmReqBodyMethod.particleSwapCreateOrder.value,
                params = listOf(address, options),
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    suspend fun particleSwapGetSwap(
        address: String,
        inputMint: String,
        outMint: String,
        amount: BigInteger,
        slippage: Float,
        provider: String = "1inch",
    ): ParticleGetSwapResp {
        // inputMint and outMint are sent under the fromTokenAddress and toTokenAddress keys; only
        // result is returned.
        val options = mutableMapOf<String, Any>()
        options["fromTokenAddress"] = inputMint
        options["toTokenAddress"] = outMint
        options["amount"] = amount.toString()
        options["slippage"] = slippage
        options["provider"] = provider
        options["version"] = "v2"

        return evmApi.particleSwapGetSwap(
            ReqBody(
                method = EvmReqBodyMethod.particleSwapGetSwap.value,
                params = listOf(address, options),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun particleSwapSubmitOrder(
        address: String,
        jobj: JsonObject
    ): RpcOutput<JsonElement> {
        // jobj is sent unchanged as the second positional argument.
        return evmApi.particleSwapSubmitOrder(
            ReqBody(
                method = EvmReqBodyMethod.particleSwapSubmitOrder.value,
                params = listOf(address, jobj),
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * Makes two round trips. First it encodes the call with the method name prefixed "custom_", so
     * "balanceOf" becomes "custom_balanceOf". Then it runs eth_call on the same contract at
     * "latest". The raw hex output is returned undecoded.
     */
    suspend fun readContract(
        contractAddress: String,
        method: String,
        params: List<Any>,
        json: String = "",
    ): String {
        val data = abiEncodeFunctionCall(
            contractAddress,
            "custom_$method",
            params,
            json
        )
        return ethCall(contractAddress, data)
    }

    /**
     * Sends any method name and params on the selected chain and returns the OkHttp ResponseBody
     * undecoded. The caller must read it and then close it.
     */
    override suspend fun rpc(method: String, params: List<Any>?): ResponseBody {
        return evmApi.rpc(
            ReqBody(
                method = method,
                params = params,
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    suspend fun suggestedGasFees(): RpcOutput<EvmGasResult> {
        // params is omitted here, so ReqBody's default applies.
        return evmApi.particleSuggestedGasFees(
            ReqBody(
                method = EvmReqBodyMethod.particleSuggestedGasFees.value,
                chainId = ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * provider has no default here, unlike getQuote; only the decoded ApprovedInfo is returned.
     */
    suspend fun swapCheckApprove(
        address: String,
        tokenAddress: String,
        amount: BigInteger,
        provider: String
    ): ApprovedInfo {
        val options = mutableMapOf<String, Any>()
        options["tokenAddress"] = tokenAddress
        options["amount"] = amount.toString()
        options["provider"] = provider
        options["version"] = "v2"

        return evmApi.swapCheckApprove(
            ReqBody(
                method = EvmReqBodyMethod.particleSwapCheckApprove.value,
                params = listOf(address, options),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun web3ClientVersion(): String {
        // Returns the node's client version string as is.
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.web3ClientVersion.value,
                params = listOf(),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    suspend fun web3Sha3(data: String): String {
        // data is expected as hex, and the Keccak-256 hash comes back as a hex string.
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                method = EvmReqBodyMethod.web3Sha3.value,
                params = listOf(data),
                chainId = ParticleNetwork.getChainId()
            )
        ).result
    }

    /**
     * Encodes the call first, then builds the transaction. The value is fixed at "0x0", the nonce
     * at "0x0", and the gas fee level at high. Both contractParams and the encoded data are
     * forwarded to createTransaction.
     */
    @Throws(JSONException::class)
    suspend fun writeContract(
        from: String,
        contractParams: ContractParams
    ): ITxData {
        val contractAddress = contractParams.contractAddress
        val method = contractParams.method
        val params = contractParams.params
        // A null ABI JSON becomes "", which makes abiEncodeFunctionCall omit the fourth request
        // entry.
        val abiJsonString: String = contractParams.abiJsonString ?: ""

        val data = abiEncodeFunctionCall(contractAddress, method, params, abiJsonString)

        val gasFeeLevel = TransGasFeeMode.high
        // A chain that supports EIP-1559 gets a type "0x2" transaction; any other chain gets
        // "0x0".
        val type: String = if (ParticleNetwork.getChainInfo().isEIP1559Supported()) {
            "0x2"
        } else {
            "0x0"
        }
        return createTransaction(
            from = from,
            to = contractAddress,
            value = "0x0",
            contractParams = contractParams,
            type = type,
            nonce = "0x0",
            gasFeeLevel = gasFeeLevel,
            action = TxAction.normal.toString(),
            abiEncodeData = data
        )
    }

    /**
     * Maps the server history into TransInfoEvm rows tagged with the selected chain name and id at
     * write time.
     */
    private suspend fun fetchTransData2Db(address: String) {
        val transInfoList = getTransactionsByAddressFromServer(address).result
        val list = mutableListOf<TransInfoEvm>()
        for (transInfo in transInfoList) {
            // The owner address and hash are stored uppercased; every other field is copied from
            // the server record as is.
            val transInfo1 = TransInfoEvm(
                address = address.uppercase(),
                chainName = ParticleNetwork.getChainName(),
                chainId = ParticleNetwork.getChainId(),
                from = transInfo.from,
                to = transInfo.to,
                hash = transInfo.hash.uppercase(),
                value = transInfo.value,
                data = transInfo.data,
                gasLimit = transInfo.gasLimit,
                gasSpent = transInfo.gasSpent,
                gasPrice = transInfo.gasPrice,
                fees = transInfo.fees,
                type = transInfo.type,
                nonce = transInfo.nonce,
                maxPriorityFeePerGas = transInfo.maxPriorityFeePerGas,
                maxFeePerGas = transInfo.maxFeePerGas,
                timestamp = transInfo.timestamp,
                status = transInfo.status,
                deserializedData = transInfo.deserializedData
            )
            list.add(transInfo1)
        }
        // Returns early on an empty result so the delete below does not wipe existing rows.
        if (list.isEmpty()) {
            return
        }
        // Runs the delete before insertAll so the fresh rows are not removed by it.
        DBService.evmTransDao.deleteAllTempTrans()
        DBService.evmTransDao.insertAll(list)
    }
}
