// Stand-in for the WalletConnect core SDK's ConnectionType (see Core.kt).
package com.walletconnect.android.relay

enum class ConnectionType { AUTOMATIC, MANUAL }
