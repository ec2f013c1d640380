/*
 * Chain picker for private-key login. It marks either the first or the second row as checked,
 * based on the KEY_CHAIN_INDEX extra, and shows the EVM and Solana rows only when the matching
 * adapter module is present. Row clicks go to separate handler objects.
 */
package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.view.View
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.gui.ChainSelectFinishHandler
import com.zendetor.gui.DataBindingBase2
import com.zendetor.gui.PrivateKeyChainResultClick
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity

class PrivateKeyLoginSelectChainActivity :
    BaseActivity<DataBindingBase2>(R.layout.pn_activity_private_key_login_select_chain) {

    companion object {
        /**
         * Index 0 selects the first row and is also the value used when the extra is absent.
         */
        const val defaultChainIndex = 0
    }

    override fun initView() {
        super.initView()
        val chainIndex =
            intent.getIntExtra("KEY_CHAIN_INDEX", defaultChainIndex)
        // Any other value, such as 1 or 5, checks the second row.
        if (chainIndex == defaultChainIndex) {
            binding.ivChainCheckFirst.visibility = View.VISIBLE
            binding.ivChainCheckSecond.visibility = View.INVISIBLE
        } else {
            binding.ivChainCheckFirst.visibility = View.INVISIBLE
            binding.ivChainCheckSecond.visibility = View.VISIBLE
        }

        // Row visibility is independent of the check mark, so a checked row can still be hidden.
        if (PnModuleUtils.isEvmAdapterImplementation()) {
            binding.rlChainEvm.visibility = View.VISIBLE
        } else {
            binding.rlChainEvm.visibility = View.GONE
        }

        if (PnModuleUtils.isSolanaAdapterImplementation()) {
            binding.rlChainSol.visibility = View.VISIBLE
        } else {
            binding.rlChainSol.visibility = View.GONE
        }


    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener { finish() }
        binding.rlChainEvm.setSafeOnClickListener(PrivateKeyChainResultClick(this))
        // The Solana row uses a different handler type from the EVM row.
        binding.rlChainSol.setSafeOnClickListener(ChainSelectFinishHandler(this))

    }

}
