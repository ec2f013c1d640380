/*
 * Reports the result of an AA deploy transaction to the wallet fragment. On success it hides the
 * loading dialog, replies on the fragment's stored topic and request id, and posts an event. On
 * error it hides the dialog and logs out for codes 10005 or 8005.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.data.event.AADeploySuccessEvent
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class AADeployCallback(private val fragment: PnWalletMainFragment): TransactionCallback {
    override fun onTransaction(data: String?) {
        LoadingDialog.hide()
        // A null result is replied as an empty string. The event below carries the same value.
        fragment.sendResp(fragment.aaTopic!!, fragment.aaRequestId!!, data?:"")
        fragment.processWalletConnectResult()
        EventBus.getDefault().post(AADeploySuccessEvent(data ?: ""))
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        fragment.processWalletConnectResult()
        if (error.code == 10005 || error.code == 8005) {
            // The logout job suspends, so it is launched in the fragment's lifecycle scope, which
            // cancels it if the fragment is destroyed.
            fragment.lifecycleScope.launch {
                WalletLogoutJob().run()
            }
        }
    }
}
