/*
 * Retrofit interface whose functions all post a ReqBody to the same /solana path, so the request
 * body, not the URL, selects the call. The functions differ only in their declared result type,
 * which tells Retrofit how to convert the answer. rpc returns the raw ResponseBody for callers
 * that parse it themselves.
 */
package com.zendetor.api.infrastructure.net

import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.QuoteTrans
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SOLBalanceInfo
import com.zendetor.api.infrastructure.net.data.resp.SerializeTransResult
import com.zendetor.api.infrastructure.net.data.resp.SignatureStatusesResp
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TransResult
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Solana JSON-RPC and the enhanced methods, all posted to one path; as in EvmRpcApi the body's
 * method decides what runs and each function fixes the result type.
 */
interface SolanaRpcApi {
    /**
     * Returns the body unparsed, so the caller must read and close it.
     */
    @POST("/solana")
    suspend fun rpc(@Body body: ReqBody): ResponseBody

    @POST("/solana")
    suspend fun getBalance(@Body body: ReqBody): RpcOutput<SOLBalanceInfo>

    @POST("/solana")
    suspend fun getSignatureStatuses(@Body body: ReqBody): RpcOutput<SignatureStatusesResp>

    @POST("/solana")
    suspend fun sendTransaction(@Body body: ReqBody): RpcOutput<String>

    @POST("/solana")
    suspend fun enhancedGetPrice(@Body body: ReqBody): RpcOutput<List<RateResult>>

    @POST("/solana")
    suspend fun enhancedGetTokensAndNFTs(@Body body: ReqBody): RpcOutput<TokenResult>

    @POST("/solana")
    suspend fun enhancedGetTokensByTokenAddresses(@Body body: ReqBody): RpcOutput<List<CustomTokenResult>>

    @POST("/solana")
    suspend fun enhancedGetTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<TransResult>>

    @POST("/solana")
    suspend fun enhancedSerializeTransaction(@Body body: ReqBody): RpcOutput<SerializeTransResult>

    /**
     * The quote is left as a JsonObject, so the caller reads its fields.
     */
    @POST("/solana")
    suspend fun swapGetQuote(@Body body: ReqBody): RpcOutput<JsonObject>

    @POST("/solana")
    suspend fun swapGetTransactions(@Body body: ReqBody): RpcOutput<List<QuoteTrans>>
}
