/*
 * Shows one transaction, read as a TransInfo parcel from the launching intent and bound to the
 * layout. The amount card is shown only when TransactionViews writes a non-empty amount into the
 * title. The back icon finishes the screen, and tapping the container is handled by
 * TokenTransExplorerClickHandler.
 */
package com.zendetor.gui.ui.token_detail.sol

import android.os.Parcelable
import android.view.View
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.R
import com.zendetor.gui.TokenTransExplorerClickHandler
import com.zendetor.gui.TransactionItemBinding
import com.zendetor.gui.TransactionViews
import com.zendetor.gui.base.activity.BaseActivity

class WalletTokenTransDetailActivity :
    BaseActivity<TransactionItemBinding>(R.layout.pn_activity_wallet_token_trans_detail) {
    lateinit var transInfo: TransInfo

    override fun initView() {
        // The intent must carry a TransInfo under "key"; a missing extra or another type makes
        // this cast throw.
        transInfo = intent.getParcelableExtra<Parcelable>("key") as TransInfo
        binding.transInfo = transInfo
        TransactionViews.setAmountText(binding.title, transInfo)
        // The card's visibility follows the text set by the line above, so an empty amount hides
        // the whole card.
        if (binding.title.text.toString().isNotEmpty()) {
            binding.card.visibility = View.VISIBLE
        } else {
            binding.card.visibility = View.GONE
        }
    }

    override fun setListeners() {
        binding.icon.setOnClickListener { finish() }
        binding.container.setSafeOnClickListener(TokenTransExplorerClickHandler(this))
    }

    internal companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onBackClick(activity: WalletTokenTransDetailActivity, v: View) {
            activity.finish()
        }
    }
}
