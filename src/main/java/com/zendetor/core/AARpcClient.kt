/*
 * Builds AA JSON-RPC requests and the values inside them. account attaches the API key saved for
 * the chain, and decodeTransactions turns hex-wrapped transactions into JSON. call posts a
 * JSON-RPC 2.0 body through one shared OkHttp client off the main thread and parses the reply into
 * a JsonRpcResponse of the requested result type.
 */
package com.zendetor.core

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.interceptor.BasicAuthInterceptor
import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.erc4337.aa.AccountConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The JSON-RPC calls of the AA services (`particle_aa_*`, see erc4337.aa.BiconomyReqBodyMethod),
 * posted to the EVM endpoint with the current (or given) chain id.
 */
object AARpcClient {
    const val URL = "https://rpc.sdk.example/evm-chain"
    const val PREFS = "sp_auth_erc4337"
    /**
     * Holds a JSON object that maps decimal chain ids to API keys.
     */
    const val KEY_API_KEYS = "pn_4337_apikeys"

    /**
     * Built on first use, so the project ids are read at that moment.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(LocalHostsInterceptor())
            .addInterceptor(BasicAuthInterceptor(ParticleNetwork.getProjectUUID(), ParticleNetwork.getProjectClientID()))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** The account of [owner] at [provider], with the API key that initAAMode saved for the chain. */
    fun account(provider: IAAProvider, owner: String, chainId: Long): AccountConfig {
        val json = PreferenceStore.getInstance(PREFS).getString(KEY_API_KEYS)
        // Stored {"137":"k"} gives "k" for chain 137. An empty string, a non-object value, a
        // missing chain or a JSON null gives no key.
        val apiKey = if (json.isEmpty()) null else {
            JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject?.get(chainId.toString())
                ?.takeIf { !it.isJsonNull }?.asString
        }
        return AccountConfig(provider.apiName, provider.version, owner, apiKey)
    }

    /** The SDK's transactions are 0x hex of their JSON; the server gets the JSON objects. */
    fun decodeTransactions(transactions: List<String>?): List<JsonElement> = transactions.orEmpty().map { hex ->
        val digits = hex.removePrefix("0x").removePrefix("0X")
        // Each pair of hex digits becomes one byte, so "0x7b7d" becomes the bytes of "{}". An odd
        // trailing digit is dropped.
        val bytes = ByteArray(digits.length / 2) { i ->
            ((HexCharUtils.toDigit(digits[2 * i]) shl 4) or HexCharUtils.toDigit(digits[2 * i + 1])).toByte()
        }
        JsonParser.parseString(String(bytes, Charsets.UTF_8))
    }

    /**
     * Runs the blocking request on the IO dispatcher.
     */
    suspend fun <T> call(method: String, params: List<Any?>, chainId: Long?, resultType: Type): JsonRpcResponse<T> =
        withContext(Dispatchers.IO) {
            val body = JsonObject()
            body.addProperty("chainId", chainId ?: ParticleNetwork.getChainId())
            // A fresh random id for each request.
            body.addProperty("id", UUID.randomUUID().toString())
            body.addProperty("jsonrpc", "2.0")
            body.addProperty("method", method)
            body.add("params", JsonUtils.gson().toJsonTree(params))
            val request = Request.Builder().url(URL)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            // use closes the response whether parsing succeeds or throws.
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // The status code appears only in this message. A non-2xx reply with a body is
                // still parsed.
                if (text.isBlank()) {
                    throw IOException("HTTP ${response.code}: empty answer to $method")
                }
                // Builds JsonRpcResponse<resultType> so Gson knows the result's type, for example
                // JsonRpcResponse<FeeQuotesResult>.
                val type = TypeToken.getParameterized(JsonRpcResponse::class.java, resultType).type
                JsonUtils.gson().fromJson<JsonRpcResponse<T>>(text, type)
            }
        }
}
