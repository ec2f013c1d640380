@file:JvmName("ParticleNetworkApiFunctions")

package com.zendetor.api

import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

/**
 * Function forms of the evm / solana properties, for callers that write ParticleNetwork.getEvm().
 */
fun ParticleNetwork.getEvm(): EvmService = NetService.evmService

fun ParticleNetwork.getSolana(): SolanaService = NetService.solana
