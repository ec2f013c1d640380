/*
 * Hosts the batch-send choice screen: it reads the "type" extra to put either the token or the NFT
 * choice fragment in flContainer, and finishes when a BatchSendSuccessEvent is delivered on the
 * main thread.
 */
package com.zendetor.gui.ui.batch_operate

import com.zendetor.gui.BaseBottomSheetBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.BatchSendSuccessEvent
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchOperateActivity : BaseActivity<BaseBottomSheetBinding>(R.layout.pn_batch_send_choice_activity) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val type = BatchSendChoiceType.Token

    override fun initView() {
        super.initView()
        // The extra must be present and hold a BatchSendChoiceType, otherwise this cast throws.
        val type =
            intent.getSerializableExtra("type") as BatchSendChoiceType
        // Only Token selects the token fragment, and NFT takes the else branch.
        if (type == BatchSendChoiceType.Token) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, BatchSendTokenChoiceFragment()).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, BatchSendNFTChoiceFragment()).commit()
        }
    }

    // Close the screen once a batch send has succeeded
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendSuccessEvent) {
        finish()
    }
}
