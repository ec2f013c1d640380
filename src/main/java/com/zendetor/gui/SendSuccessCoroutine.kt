/*
 * Waits one second, then resets the fragment's send button, shows a long success toast and
 * finishes the hosting activity.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

internal class SendSuccessCoroutine(
    private val fragment: WalletEvmSendFragment
) {
    suspend fun run() {
        delay(1000)
        fragment.resetSendButton()
        val msg = fragment.getString(R.string.pn_success)
        ToastyUtil.showSuccessLong(msg)
        fragment.requireActivity().finish()
    }
}
