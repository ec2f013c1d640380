/*
 * Sends a WalletConnect Sign session proposal for the Ethereum namespace and reports the pairing
 * URI or an error to the caller. connectToWallet reuses or creates a pairing, adds an expiry
 * property, and takes its namespaces from getNameSpaceParams. Success and connect errors are
 * posted to the main dispatcher, while pairing-creation errors reach onError on whatever thread
 * the create callback uses.
 */
package org.teldevo

import com.alvalix.common.ConnectManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.Eth
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.internal.common.scope
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object ConnectLogic {
    /**
     * Builds a one-entry map keyed by eth.chain, whose chain IDs are formatted as the chain
     * prefix, a colon, then the ID. The IDs come from ConnectManager's supported chains when that
     * list is non-null, otherwise from ParticleNetwork's single chainId.
     */
    private fun getNameSpaceParams(): MutableMap<String, Sign.Model.Namespace.Proposal> {
        val particleNetwork = ParticleNetwork
        val eth = Eth
        val wcNetManager = ConnectManager
        val nameSpaces: MutableMap<String, Sign.Model.Namespace.Proposal> = mutableMapOf()
        if (wcNetManager.walletConnectSupportChains != null) {
            val eipNames =
                wcNetManager.walletConnectSupportChains!!.map { eip -> "${eth.chain}:${eip.id}" }
            nameSpaces[eth.chain] =
                Sign.Model.Namespace.Proposal(
                    chains = eipNames,
                    events = eth.defaultEvents,
                    methods = eth.defaultMethods
                )
        } else {
            nameSpaces[eth.chain] =
                Sign.Model.Namespace.Proposal(
                    chains = listOf("${eth.chain}:${particleNetwork.chainId}"),
                    events = eth.defaultEvents,
                    methods = eth.defaultMethods
                )
        }
        return nameSpaces
    }

    fun connectToWallet(
        topic: Int = -1,
        onProposedSequence: (String) -> Unit = { },
        onError: (Sign.Model.Error) -> Unit
    ) {
        var pairing: Core.Model.Pairing
        // A non-negative topic selects an existing pairing by its index; otherwise a new one is created
        if (topic > -1) {
            // The index must be below the number of existing pairings, or list indexing throws.
            pairing = CoreClient.Pairing.getPairings()[topic]
        } else {
            CoreClient.Pairing.create { createError ->
                onError.invoke(Sign.Model.Error(createError.throwable))
                Timber.tag("ConnectLogic").e(
                    "createPairing error: %s",
                    createError.throwable.stackTraceToString()
                )
            }.also {
                // create returns a nullable pairing, and a null result ends the call here.
                pairing = it ?: return
            }
        }
        // The expiry is this value plus seven days converted to seconds (604800), sent as text;
        // for example, 1000000 becomes "1604800".
        val currentTimeInSeconds: Long = System.currentTimeMillis() / 1000
        val sessionProperties: Map<String, String> = mapOf(
            "sessionExpiry" to (
                currentTimeInSeconds + TimeUnit.SECONDS.convert(
                    7,
                    TimeUnit.DAYS
                )
                ).toString()
        )
        val connect = Sign.Params.Connect(
            namespaces = getNameSpaceParams(),
            optionalNamespaces = null,
            properties = sessionProperties,
            pairing = pairing
        )
        SignClient.connect(
            connect = connect,
            onSuccess = {
                scope.launch(Dispatchers.Main) {
                    // The caller receives the URI of the pairing used for the proposal, whether it
                    // was reused or new.
                    onProposedSequence.invoke(pairing.uri)
                }
            },
            onError = { error ->
                scope.launch(Dispatchers.Main) {
                    onError.invoke(error)
                    Timber.tag("ConnectLogic").e(
                        "connectToWallet error: %s",
                        error.throwable.stackTraceToString()
                    )
                }
            }
        )
    }
}
