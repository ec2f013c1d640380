/*
 * Turns an approved WalletConnect session into a stored session and a connected account. handle()
 * reads the CAIP-10 account strings for the address and chain id, stores a WCSessionStore.State
 * under the session topic in the adapter's storage, and only then reports the first account's
 * address through the connect callback.
 */
package com.wallet.connect.adapter

import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.Account
import com.walletconnect.android.Core
import com.walletconnect.sign.client.Sign
import org.teldevo.impls.WCSessionStore

internal class ApprovedSessionHandler(
    private val walletEvent: Sign.Model,
    private val adapter: BaseWalletConnectAdapter,
    private val callback: ConnectCallback
) {
    suspend fun handle() {
        // The cast throws ClassCastException if any other Sign.Model is passed.
        val approvedSession = walletEvent as Sign.Model.ApprovedSession
        val topic = approvedSession.topic
        // Accounts are CAIP-10 strings ("namespace:chainId:address"); the address is the last part
        val address = approvedSession.accounts.first().split(":").last()
        val appMetaData = approvedSession.metaData?.let { meta ->
            val iconList =
                if (meta.icons == null || meta.icons!!.isEmpty()) listOf(adapter.icon) else meta.icons!!
            Core.Model.AppMetaData(meta.name, meta.description, meta.url, iconList, meta.url)
        }

        adapter.storage.store(
            topic,
            WCSessionStore.State(
                topic,
                listOf(approvedSession.accounts[0].split(":")[1].toLong()),
                approvedSession.accounts.map { it.split(":").last() },
                appMetaData,
                approvedSession.namespaces,
                System.currentTimeMillis()
            )
        )

        callback.onConnected(Account(address))
        job?.cancel()
    }
}
