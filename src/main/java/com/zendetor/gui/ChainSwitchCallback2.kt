/*
 * Reports a chain switch's result: failure shows an error toast, and success applies the chain on
 * the fragment.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.model.ResultCallback
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

internal class ChainSwitchCallback2(
    private val fragment: WalletMainFragment,
    private val chainInfo: ChainInfo
) : ResultCallback {

    override fun failure() {
        ToastyUtil.showError(R.string.pn_failed)
    }

    override fun success() {
        // Runs in the fragment's lifecycle scope, so the switch is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch {
            fragment.chainSwitch(chainInfo)
        }
    }
}
