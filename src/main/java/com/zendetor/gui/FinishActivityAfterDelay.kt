/*
 * Waits one second, then finishes the fragment's activity; requireActivity throws if the fragment
 * is detached by then.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import kotlinx.coroutines.delay

class FinishActivityAfterDelay(
    private val fragment: WalletSolSendFragment
) {

    suspend fun finishAfterDelay() {
        delay(1000)
        fragment.requireActivity().finish()
    }
}
