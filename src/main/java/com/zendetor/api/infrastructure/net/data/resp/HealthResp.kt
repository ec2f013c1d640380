/*
 * Health check reply in JSON-RPC form. Error and result are nullable, so either may be absent.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HealthResp(
    val error: HealthError?,
    val id: Int,
    val jsonrpc: String,
    val result: String?
)
