/*
 * Sets up account-abstraction mode on ParticleNetwork through three initAAMode extension
 * overloads. Each one saves a JSON map of chain ID to API key under "pn_4337_apikeys" in the
 * "sp_auth_erc4337" preference store. It then registers both Biconomy services and finally picks
 * the active AA service, so the service choice always comes last.
 */
package com.zendetor.erc4337

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.core.AAService
import com.zendetor.core.JsonUtils
import com.zendetor.core.PreferenceStore
import kotlin.jvm.JvmStatic

/**
 *  Particle AA relative API
 */
@Keep
object ParticleNetworkAA {

    /**
     * When AA is already enabled, the current service is set again and the given aaService is
     * ignored; otherwise the given one becomes active.
     */
    fun ParticleNetwork.initAAMode(aaService: AAService) {
        // An empty map is saved, replacing any key map stored earlier.
        val apiKeys = mapOf<Long, String>()
        PreferenceStore.getInstance("sp_auth_erc4337").put("pn_4337_apikeys", JsonUtils.toJson(apiKeys), false)
        ParticleNetwork.registerAAServices { listOf(BiconomyV1AAService, BiconomyV2AAService) }
        if (ParticleNetwork.isAAServiceEnable()) {
            ParticleNetwork.setAAService(aaService = ParticleNetwork.getAAService())
        } else {
            ParticleNetwork.setAAService(aaService = aaService)
        }
    }

    /**
     * Unlike the other overloads, this one never checks whether AA is enabled and always sets the
     * service that getAAServiceByNameVersion returns for name and version.
     */
    fun ParticleNetwork.initAAMode(
        name: String,
        version: String
    ) {
        val apiKeys = mapOf<Long, String>()
        PreferenceStore.getInstance("sp_auth_erc4337").put("pn_4337_apikeys", JsonUtils.toJson(apiKeys), false)
        ParticleNetwork.registerAAServices { listOf(BiconomyV1AAService, BiconomyV2AAService) }
        ParticleNetwork.setAAService(aaService = this.getAAServiceByNameVersion(name, version))
    }

    /**
     * Init AA mode with API_KEY
     *
     * @param apiKeys Dictionary, Key is `ChainId`, Value is AA's API_KEY
     */
    @JvmStatic
    fun ParticleNetwork.initAAMode(
        apiKeys: Map<Long, String> = mapOf(),
        aaService: AAService? = null
    ) {
        // With the default empty map, any keys saved earlier are overwritten.
        PreferenceStore.getInstance("sp_auth_erc4337").put("pn_4337_apikeys", JsonUtils.toJson(apiKeys), false)
        ParticleNetwork.registerAAServices { listOf(BiconomyV1AAService, BiconomyV2AAService) }
        if (ParticleNetwork.isAAServiceEnable()) {
            ParticleNetwork.setAAService(aaService = ParticleNetwork.getAAService())
        } else {
            // A null aaService falls back to BiconomyV2AAService. For example,
            // initAAMode(mapOf(137L to key)) on a network with AA disabled selects V2.
            ParticleNetwork.setAAService(aaService = aaService ?: BiconomyV2AAService)
        }
    }

}
