/*
 * Gson-mapped holder for the optional extraMessage text in RPC error data.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class RPCErrorData(
    @SerializedName("extraMessage")
    val extraMessage: String?
)
