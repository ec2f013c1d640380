// Stand-in for the WalletConnect core client (see Core.kt): keeps the app's metadata and creates
// and joins pairings on the in-process relay.
package com.walletconnect.android

import android.app.Application
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.SignClient

/**
 * Only metadata and URL are kept; the SDK's relay and storage setup is skipped and other arguments
 * are ignored.
 */
object CoreClient {
    var metaData: Core.Model.AppMetaData? = null
        private set
    var relayServerUrl: String? = null
        private set

    fun initialize(
        metaData: Core.Model.AppMetaData,
        relayServerUrl: String,
        connectionType: ConnectionType = ConnectionType.AUTOMATIC,
        application: Application,
        onError: (Core.Model.Error) -> Unit,
    ) {
        this.metaData = metaData
        this.relayServerUrl = relayServerUrl
    }

    object Relay {
        var isConnected = false
            private set

        fun connect(onError: (Core.Model.Error) -> Unit) {
            // Sets the flag only; no socket opens.
            isConnected = true
        }
    }

    object Pairing {
        fun create(onError: (Core.Model.Error) -> Unit = {}): Core.Model.Pairing? = try {
            LocalRelay.createPairing()
        } catch (e: Exception) {
            onError(Core.Model.Error(e))
            null
        }

        fun pair(pair: Core.Params.Pair, onSuccess: (Core.Params.Pair) -> Unit = {}, onError: (Core.Model.Error) -> Unit = {}) {
            try {
                LocalRelay.pair(pair.uri, SignClient.walletEndpoint)
                onSuccess(pair)
            } catch (e: Exception) {
                onError(Core.Model.Error(e))
            }
        }

        fun getPairings(): List<Core.Model.Pairing> = LocalRelay.pairings()
    }
}
