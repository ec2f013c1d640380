/*
 * Shows AAFeeChoiceFragment as a dialog over a full-screen activity. The activity reads the fee
 * quotes result and chain id from the launch intent and copies them into the fragment's arguments
 * under the same keys. Tapping the root layout finishes the activity.
 */
package com.zendetor.gui.ui.dialog.aafee

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.AAFeeChoiceFragment
import com.zendetor.gui.AAFeeChoiceIntents
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class AAFeeChoiceActivity : BaseFullScreenActivity<RelativeLayoutBinding>(R.layout.pn_activity_common_dialog) {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun newIntent(context: Context, feeQuotesResult: FeeQuotesResult, chainId: Long?): Intent =
            AAFeeChoiceIntents.newIntent(context, feeQuotesResult, chainId)
    }

    override fun initView() {
        super.initView()
        binding.rootLayout.setOnClickListener { finish() }

        // A missing chain id reads as 0 and is passed on as 0.
        val chainId = intent.getLongExtra("chainId", 0)
        val feeQuotesResult = intent.getParcelableExtra<FeeQuotesResult>("FeeQuotesResult")
        // With no quotes result nothing is shown and only the backdrop remains. The tag check
        // stops a second dialog from appearing when the activity is recreated and the fragment
        // manager restores the first.
        if (feeQuotesResult != null && supportFragmentManager.findFragmentByTag("javaClass") == null) {
            AAFeeChoiceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("FeeQuotesResult", feeQuotesResult)
                    putLong("chainId", chainId)
                }
            }.show(supportFragmentManager, "javaClass")
        }
    }

}
