package com.zendetor.gui.api.data

import androidx.annotation.Keep

import com.zendetor.base.ParticleNetwork

/**
 * One DApp of GET /dapps, shown on the DApp browser's home page: its name, logo, start page and
 * the ids of the chains it works on (none listed: every chain).
 */
@Keep
data class DAppsItem(
    val title: String? = null,
    val logo: String? = null,
    val link: String = "",
    val chainIds: List<Long>? = null,
) {
    val isSupportCurrChain: Boolean
        get() = chainIds.isNullOrEmpty() || chainIds.contains(ParticleNetwork.getChainInfo().id)
}
