/*
 * Stores an approved WalletConnect proposal's pairing topic in the key-value table, typed as a
 * dapp-approved session with the current time, but only while the dapp browser is in the
 * foreground.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserActivity

class DappSessionSaver(
    private val request: WalletConnectApproveFragment,
) {

    suspend fun save() {

        val currentIsDappBrowserPage = DAppBrowserActivity.isForeground
        if (!currentIsDappBrowserPage) {
            return
        }

        // A null proposal or a failed insert is swallowed silently, so save never throws.
        try {
            DBService.kvDao.insert(
                KeyValue(
                    type = KVType.DappApprovedSessionId.value,
                    key = request.sessionProposal!!.pairingTopic,
                    time = System.currentTimeMillis(),
                )
            )
        } catch (_: Exception) {
        }

    }

}
