/*
 * Declares Retrofit calls that all post a request body to the one path "/evm-chain", so the remote
 * operation is chosen by what the ReqBody carries, not by the Kotlin method. The methods differ
 * only in the result type the converter produces, mostly an RpcOutput wrapping a typed, string,
 * list or loosely typed JSON payload. As suspend functions they must run in a coroutine. Retrofit
 * throws on a non-2xx HTTP status instead of returning a value.
 */
package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CompileSolidityResp
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionByHashInfo
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

interface EvmRpcApi {
    /**
     * This returns ResponseBody rather than an RpcOutput wrapper, so callers handle the response shape
     * themselves.
     */
    @POST("/evm-chain")
    suspend fun rpc(@Body body: ReqBody): ResponseBody

    /**
     * The result must be a JSON array of strings, while particleDidGetAddress below expects a
     * single string; any other shape fails conversion.
     */
    @POST("/evm-chain")
    suspend fun particleDidGetDID(@Body body: ReqBody): RpcOutput<List<String>>

    @POST("/evm-chain")
    suspend fun particleDidGetAddress(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun ethGetBlockByHash(@Body body: ReqBody): RpcOutput<BlockByHashInfo>

    @POST("/evm-chain")
    suspend fun ethCompileSolidity(@Body body: ReqBody): RpcOutput<CompileSolidityResp>

    @POST("/evm-chain")
    suspend fun ethGetTransaction(@Body body: ReqBody): RpcOutput<TransactionByHashInfo>

    /**
     * RpcOutput<Any> leaves the receipt untyped, so callers must inspect or cast the converted
     * value themselves.
     */
    @POST("/evm-chain")
    suspend fun getTransactionReceipt(@Body body: ReqBody): RpcOutput<Any>

    /**
     * ethCall, particleGetBalance, particleAbiEncodeFunctionCall, particleRespStringFunctionCall
     * and particleRespHexStringFunctionCall send and decode identically; only the name tells
     * callers what the string holds.
     */
    @POST("/evm-chain")
    suspend fun ethCall(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleGetBalance(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleGetTokensByTokenAddresses(@Body body: ReqBody): RpcOutput<List<CustomTokenResult>>

    @POST("/evm-chain")
    suspend fun particleGetTokensAndNFTs(@Body body: ReqBody): RpcOutput<TokenResult>

    @POST("/evm-chain")
    suspend fun particleSuggestedGasFees(@Body body: ReqBody): RpcOutput<EvmGasResult>

    @POST("/evm-chain")
    suspend fun particleGetTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<EvmTransResult>>

    @POST("/evm-chain")
    suspend fun particleAbiEncodeFunctionCall(@Body body: ReqBody): RpcOutput<String>

    /**
     * This particleResp group differs only in result type, so callers pick the one matching what
     * the requested method returns: String, Any, Boolean, hex String or List<String>.
     */
    @POST("/evm-chain")
    suspend fun particleRespStringFunctionCall(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleRespAnyFunctionCall(@Body body: ReqBody): RpcOutput<Any>

    @POST("/evm-chain")
    suspend fun particleRespBoolFunctionCall(@Body body: ReqBody): RpcOutput<Boolean>

    @POST("/evm-chain")
    suspend fun particleRespHexStringFunctionCall(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleRespListStringFunctionCall(@Body body: ReqBody): RpcOutput<List<String>>

    @POST("/evm-chain")
    suspend fun particleGetQuote(@Body body: ReqBody): RpcOutput<QuoteInfoEVM>

    @POST("/evm-chain")
    suspend fun particleSwapGetSwap(@Body body: ReqBody): RpcOutput<ParticleGetSwapResp>

    /**
     * JsonObject requires the result to be a JSON object, whereas particleSwapSubmitOrder below
     * accepts any JSON value through JsonElement.
     */
    @POST("/evm-chain")
    suspend fun particleSwapCreateOrder(@Body body: ReqBody): RpcOutput<JsonObject>

    /**
     * The same response type, JsonElement, is also used by particleBridgeStatus below.
     */
    @POST("/evm-chain")
    suspend fun particleSwapSubmitOrder(@Body body: ReqBody): RpcOutput<JsonElement>

    @POST("/evm-chain")
    suspend fun swapCheckApprove(@Body body: ReqBody): RpcOutput<ApprovedInfo>

    @POST("/evm-chain")
    suspend fun enhancedGetPrice(@Body body: ReqBody): RpcOutput<List<RateResult>>

    @POST("/evm-chain")
    suspend fun particleBridgeHistory(@Body body: ReqBody): RpcOutput<List<BridgeHistory>>

    @POST("/evm-chain")
    suspend fun particleBridgeGetTokens(@Body body: ReqBody): RpcOutput<List<BridgeSupportedToken>>

    @POST("/evm-chain")
    suspend fun particleBridgeCheckApprove(@Body body: ReqBody): RpcOutput<BridgeApproveResult>

    @POST("/evm-chain")
    suspend fun particleBridgeGetQuote(@Body body: ReqBody): RpcOutput<BridgeGetQuoteResp>

    /**
     * JsonElement leaves the status payload unparsed for the caller to read.
     */
    @POST("/evm-chain")
    suspend fun particleBridgeStatus(@Body body: ReqBody): RpcOutput<JsonElement>
}
