/*
 * Event object that carries a chain's info, set to Ethereum when none is given.
 */
package com.zendetor.gui.data.event

import androidx.annotation.Keep
import network.particle.chains.ChainInfo

@Keep
data class ChainChangeEvent constructor(
    val chainInfo: ChainInfo = ChainInfo.ethereum
)
