/*
 * After a successful NFT send, waits a second, shows a success toast, posts FinishNftDetail on the
 * EventBus and closes the host activity.
 */
package com.zendetor.gui

import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay

class NftSendSuccessHandler(
    private val fragment: EvmWalletNftDetailSendFragment
) {

    suspend fun handle() {
        delay(1000)
        val str = fragment.getString(R.string.pn_success)
        ToastyUtil.showSuccessLong(str)
        // The event is posted before finish so that other screens listening for it can close as
        // well.
        EventBus.getDefault().post(FinishNftDetail())
        val value = fragment.requireActivity()
        value.finish()
    }
}
