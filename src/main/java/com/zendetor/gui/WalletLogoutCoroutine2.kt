/*
 * Logs the current wallet out. For a Particle wallet it first disconnects every active
 * WalletConnect sign session by topic, passing the handler's state callbacks.
 */
package com.zendetor.gui

import com.zendetor.base.model.Eth
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.Logger3
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient

class WalletLogoutCoroutine2(val callbacks: DAppRequestHandler) {

    suspend fun run() {
        // detach account
        if (ParticleWallet.wallet!!.isParticleWallet()) {
            val activeSessions: List<Sign.Model.Session> = SignClient.getListOfActiveSessions()
            for (session in activeSessions) {
                val namespace = session.namespaces[Eth.chain]
                // The session's accounts for the Eth chain are only logged and do not affect the
                // disconnect.
                Logger3.log(namespace?.accounts)
                val params = Sign.Params.Disconnect(sessionTopic = session.topic)
                SignClient.disconnect(params, callbacks.sessionState, callbacks.chainState)

            }
        }

        // This runs for every wallet type, after any session disconnects.
        WalletUtils.logout(ParticleWallet.wallet!!)

    }
}
