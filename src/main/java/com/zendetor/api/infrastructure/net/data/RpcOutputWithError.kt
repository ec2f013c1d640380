/*
 * Reply shape like RpcOutput, but the error type is chosen by the caller and result may be null.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

/**
 * Error here is a type parameter and shadows the package's Error class inside this declaration.
 */
data class RpcOutputWithError<T, Error>(
    @SerializedName("chainId")
    val chainId: Long,
    @SerializedName("jsonrpc")
    val jsonrpc: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("result")
    val result: T?,
    @SerializedName("error")
    val error: Error?,
)
