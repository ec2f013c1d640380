/*
 * Emits a pairing URI through the adapter's _qrUriModel from a suspending call.
 */
package com.wallet.connect.adapter

internal class PairingUriEmitter(
    private val adapter: BaseWalletConnectAdapter,
    private val pairingUri: String
) {
    suspend fun handle() {
        adapter._qrUriModel.emit(pairingUri)
    }
}
