// Stand-in for the WalletConnect core SDK's shared coroutine scope (see Core.kt).
package com.walletconnect.android.internal.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
