/*
 * Fills the connected-site screen with the active WalletConnect sessions belonging to the given
 * address. A session is kept first when any of its Eth-namespace accounts matches the address,
 * ignoring case. It is then dropped when its pairing topic is recorded in the key-value store as
 * an approved DApp session id. The remaining sessions set the empty state and replace the
 * adapter's list.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.model.Eth
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.core.Logger3
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient

internal suspend fun loadConnectedSessions(
    activity: ConnectedSiteActivity,
    address: String?,
) {
    val filteredSessions = mutableListOf<Sign.Model.Session>()
    // A null address matches no account, so every session is filtered out and the screen shows as
    // empty.
    val selectedAddress = address?.uppercase()
    SignClient.listOfActiveSessions.forEach { session ->
        val namespace = session.namespaces[Eth.chain]
        Logger3.log(namespace?.accounts)
        // Accounts are CAIP-10 ids ("namespace:reference:address"); compare the address part
        val isCurrentWalletConnect =
            session.namespaces[Eth.chain]?.accounts?.let { accounts ->
                accounts.map { it.split(":")[2].uppercase() }.contains(selectedAddress)
            } ?: false

        if (isCurrentWalletConnect) {
            filteredSessions.add(session)
        }
    }

    val filteredV2PairingSession = mutableListOf<Sign.Model.Session>()
    filteredSessions.forEach { session ->
        val topic = session.pairingTopic
        val isV2PairingSession =
            DBService.kvDao.isDAppApprovedSessionId(KVType.DappApprovedSessionId.value, topic)

        if (!isV2PairingSession) {
            filteredV2PairingSession.add(session)
        }
    }

    activity.updateEmptyState(filteredV2PairingSession.size)
    activity.siteAdapter.sessions = filteredV2PairingSession
    activity.siteAdapter.notifyDataSetChanged()
}
