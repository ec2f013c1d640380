// Stand-in for the WalletConnect Android core SDK (com.walletconnect:android-core): its POM imports
// firebase-bom (Google Maven only) and its clients need SQLCipher's native libraries, so the models
// and calls the project uses are written here from the callers. Pairings and sessions go through
// the in-process relay in com.walletconnect.android.relay.LocalRelay.
package com.walletconnect.android

object Core {
    sealed class Model {
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        ) : Model()

        data class Pairing(
            val topic: String,
            val expiry: Long,
            val peerAppMetaData: AppMetaData? = null,
            val relayProtocol: String,
            val relayData: String?,
            val uri: String,
            val isActive: Boolean,
            val registeredMethods: String,
        ) : Model()

        data class Error(val throwable: Throwable) : Model()
    }

    sealed class Params {
        data class Pair(val uri: String) : Params()
    }
}
