/*
 * Handles the result of a wallet connection started from AddWalletChooseFragment. On success it
 * marks the fragment connected and runs PhantomWalletSetupCoroutine in the fragment's lifecycle
 * scope. On failure it switches back to the fragment's saved chain and shows the error code and
 * message.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.ConnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class ConnectResultCallback(
    private val host: AddWalletChooseFragment,
    private val adapter: IConnectAdapter,
) : ConnectCallback {

    override fun onConnected(account: Account) {
        host.isConnected = true
        // Because setup runs in the fragment's lifecycle scope, it is cancelled if the fragment is
        // destroyed.
        host.lifecycleScope.launch {
            PhantomWalletSetupCoroutine(adapter, account, host).run()
        }
    }

    override fun onError(error: ConnectError) {
        // fail to connect wallet, switch chain back to original one
        host.originalChain?.let {
            ParticleConnect.setChain(it)
        }
        ToastyUtil.showError("error: ${error.code}, ${error.message}")
    }
}
