/*
 * Holds one wallet row: its connect adapter, installed and last-used flags, and display label.
 */
package com.zendetor.connectkit.ui.login.adapter

import com.alvalix.common.IConnectAdapter
import com.zendetor.connectkit.EnableWalletLabel

data class ConnectWithWalletItem(
    val adapter: IConnectAdapter,
    val isRecentConnected: Boolean,
    val isInstalled: Boolean,
    val label: EnableWalletLabel
)
