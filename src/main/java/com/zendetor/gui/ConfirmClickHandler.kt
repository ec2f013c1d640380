/*
 * On confirm, starts the chain switch in the host's lifecycle scope, then dismisses the dialog
 * whether or not a listener is set.
 */
package com.zendetor.gui

import android.view.View
import kotlinx.coroutines.launch

class ConfirmClickHandler(private val dialog: ConnectSwitchChainFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.listener?.apply {
            host.lifecycleScope.launch {
                ChainSwitchCallback(chainInfo, request, host).execute()
            }
        }
        dialog.dismissAllowingStateLoss()
    }
}
