/*
 * Looks up smart-account info for every address in an AdapterAccount through the AA service,
 * giving an empty list when that service returns null.
 */
@file:JvmName("AdapterAccountKt")

package com.zendetor.connect.model

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.SmartAccountInfo

suspend fun AdapterAccount.getSmartAccounts(): List<SmartAccountInfo> {
    val publicAddresses = accounts.map { it.publicAddress }
    return ParticleNetwork.getAAService().getSmartAccounts(publicAddresses).orEmpty()
}
