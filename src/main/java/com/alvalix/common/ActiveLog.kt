package com.alvalix.common

import android.util.Log

/**
 * Records that an adapter connected or signed for an address (last activity of the session).
 */
fun activeConnectSuccess(publicAddress: String) {
    Log.d("ParticleConnect", "connect success ${ConnectManager.chainType.value} $publicAddress")
}

fun activeSignSuccess(publicAddress: String) {
    Log.d("ParticleConnect", "sign success ${ConnectManager.chainType.value} $publicAddress")
}
