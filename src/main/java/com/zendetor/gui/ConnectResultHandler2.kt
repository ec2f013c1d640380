/*
 * Receives the outcome of a connect attempt made through adapter for an AddWalletChooseFragment.
 * On success it shows a loading dialog, sets isConnected and runs CreateWalletCoroutine in the
 * fragment's lifecycleScope. On error it hides the loading dialog, shows the message in a toast
 * and puts back originalChain. Neither path touches the fragment once isDismissed is true.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.ConnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class ConnectResultHandler2(
    private val fragment: AddWalletChooseFragment,
    private val adapter: IConnectAdapter
) : ConnectCallback {
    override fun onConnected(account: Account) {
        // Ignore results that arrive after the fragment was dismissed
        if (fragment.isDismissed) return

        LoadingDialog.show(fragment.requireContext())
        fragment.isConnected = true

        // lifecycleScope cancels this work when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            CreateWalletCoroutine(
                adapter = adapter,
                account = account,
                fragment = fragment,
            ).run()
        }
    }

    override fun onError(error: ConnectError) {
        // Hiding comes before the dismissed check, so the loading dialog is closed even for a
        // fragment that is gone.
        LoadingDialog.hide()
        // Ignore results that arrive after the fragment was dismissed
        if (fragment.isDismissed) return

        try {
            ToastyUtil.showError(error.message)
            // Restore the previously selected chain
            fragment.originalChain?.let {
                ParticleConnect.setChain(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
