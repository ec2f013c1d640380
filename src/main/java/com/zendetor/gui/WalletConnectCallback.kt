/*
 * Handles the result of a wallet-connect attempt started from WalletConnectSecondAdapterFragment.
 * Both outcomes hide the loading dialog first. On success the account is passed, together with the
 * adapter, to ConnectCallbackCoroutine in the fragment's lifecycle scope. On error the fragment's
 * callback gets the error and the chain given at construction is set again.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectSecondAdapterFragment
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger3
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

internal class WalletConnectCallback(
    private val fragment: WalletConnectSecondAdapterFragment,
    private val adapter: BaseWalletConnectAdapter,
    private val info: ChainInfo
) : ConnectCallback {

    override fun onConnected(account: Account) {
        Logger3.log("onConnected = $account")
        LoadingDialog.hide()
        fragment.lifecycleScope.launch {
            // The last argument is passed as null on this path.
            ConnectCallbackCoroutine(fragment, account, adapter, null).invokeSuspend(Unit)
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        fragment.callback?.onConnectError(error)
        // Restores the chain passed in as info after a failed connection.
        ParticleConnect.setChain(info)
        Logger3.log("onError = $error")
    }
}
