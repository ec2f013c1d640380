/*
 * Pairs a chain with a changeable selected flag and a fixed hidden flag.
 */
package com.zendetor.gui.ui.bridge.data

import androidx.annotation.Keep

import network.particle.chains.ChainInfo

@Keep
data class NetWorkItemData(
    val chainInfo: ChainInfo,
    var isSelected: Boolean = false,
    val isHidden: Boolean = false
)
