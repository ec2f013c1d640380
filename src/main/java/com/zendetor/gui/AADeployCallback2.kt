/*
 * Turns transaction callbacks into EventBus posts. An error is rewrapped as a custom ConnectError
 * with the same code and message inside a failed event. A result string becomes a success event,
 * and the non-null assertion throws if it is null.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.data.event.AADeployFailedEvent
import com.zendetor.gui.data.event.AADeploySuccessEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

internal class AADeployCallback2(private val owner: AADeployFragment) : TransactionCallback {
    override fun onError(error: ConnectError) {
        EventBus.getDefault().post(
            AADeployFailedEvent(
                ConnectError.Custom(
                    error.code,
                    error.message
                )
            )
        )
        // Only codes 10005 and 8005 start a logout, which runs in the fragment's lifecycle scope
        // and is cancelled along with it.
        if (error.code == 10005 || error.code == 8005) {
            owner.lifecycleScope.launch {
                logoutWalletCoroutine3()
            }
        }
    }

    override fun onTransaction(s: String?) {
        EventBus.getDefault().post(AADeploySuccessEvent(s!!))
    }
}
