/*
 * Passes connect-adapter callbacks to AddWalletFragment: a connected account starts WalletCreator
 * in the fragment's lifecycleScope, and an error shows a toast with its message.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.ConnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class ConnectResultHandler(
    private val host: AddWalletFragment,
    private val adapter: IConnectAdapter?
) : ConnectCallback {
    override fun onConnected(account: Account) {
        host.lifecycleScope.launch {
            // adapter must be non-null once a connection succeeds, or this coroutine throws.
            WalletCreator(account, adapter!!, host).run()
        }
    }

    override fun onError(error: ConnectError) {
        ToastyUtil.showError(error.message)
    }
}
