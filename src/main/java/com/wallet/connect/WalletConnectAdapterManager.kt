/*
 * Initializes the ParticleWalletConnect singleton with the app and dApp metadata, then registers
 * ParticleSignDappDelegate as its dApp delegate.
 */
package com.wallet.connect

import android.app.Application
import com.zendetor.base.model.DAppMetadata
import com.zendetor.walletconnect.ParticleWalletConnect
import org.teldevo.dapp.domain.ParticleSignDappDelegate

object WalletConnectAdapterManager {

    fun init(application: Application, dAppData: DAppMetadata) {
        // Inside apply, both calls target ParticleWalletConnect, and initialization runs before
        // the delegate is set.
        ParticleWalletConnect.apply {
            //Initialization
            init(
                application = application,
                dAppData = dAppData
            )
            //Set dApp Delegate
            setDappDelegate(ParticleSignDappDelegate)
        }
    }

}
