/*
 * Keeps one process-wide callback, a last-error slot and a success flag in a singleton. Callers
 * register with setCallback, which clears the flag. onConnected clears the error, sets the flag
 * and later forwards to the callback on the main dispatcher. onError forwards straight away.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
object ConnectKitCallbackManager {

    private var connectError: ConnectError? = null

    fun getError(): ConnectError? {
        return connectError
    }

    fun setError(connectError: ConnectError) {
        this.connectError = connectError
    }

    private var connectCallback: ConnectKitCallback? = null
    private var isSuccessCalled = false

    fun checkSuccessCalled(): Boolean {
        return isSuccessCalled
    }

    fun setCallback(callback: ConnectKitCallback) {
        connectCallback = callback
        // Resetting here makes checkSuccessCalled report only connections made after this
        // registration.
        isSuccessCalled = false
    }

    fun onConnected(walletName: String, account: Account) {
        connectError = null
        isSuccessCalled = true
        // The empty IO job only defers delivery, so the callback fires asynchronously on Main,
        // after isSuccessCalled is already true.
        CoroutineScope(Dispatchers.IO).launch {
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                // Phantom connects on Solana, so switch away from an EVM chain
                if (ParticleNetwork.getChainInfo().isEvmChain) {
                    if (walletName == EnableWallet.Phantom.name) {
                        ParticleNetwork.setChainInfo(ChainInfo.Solana)
                    }
                }
                connectCallback?.onConnected(walletName, account)
            }
        }
    }

    fun onError(error: ConnectError) {
        // The error is not stored, so getError returns it only if setError is also called.
        connectCallback?.onError(error)
    }
}
