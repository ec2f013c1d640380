/*
 * Generic Gson-mapped JSON-RPC reply whose result is typed as T and whose error uses the package's
 * Error class.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class RpcOutput<T>(
    @SerializedName("chainId")
    val chainId: Long,
    @SerializedName("jsonrpc")
    val jsonrpc: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("result")
    val result: T,
    @SerializedName("error")
    val error: com.zendetor.api.infrastructure.net.data.Error?,
) {
    /**
     * Depends only on error being absent and never checks result, so a reply with no error and no
     * result still counts as a success.
     */
    val isSuccess: Boolean get() = error == null
}
