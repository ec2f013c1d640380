/*
 * Node record where only pubkey is non-null and the other fields may be absent.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class ClusterNodesResp(
    val gossip: String?,
    val pubkey: String,
    val rpc: String?,
    val tpu: String?,
    val version: String?
)
