/*
 * Adds ParticleNetwork extension properties that read NetService's common, EVM and Solana services
 * on every access; JvmName gives Java callers the ParticleNetworkApiKt class.
 */
@file:JvmName("ParticleNetworkApiKt")

package com.zendetor.api

import com.zendetor.api.service.CommonAPIService
import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

val ParticleNetwork.commonApi: CommonAPIService
    get() = NetService.commonApiService
val ParticleNetwork.evm: EvmService
    get() = NetService.evmService
val ParticleNetwork.solana: SolanaService
    get() = NetService.solana
