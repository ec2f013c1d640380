/*
 * Stores the incoming WalletSendParams in the activity-scoped SendViewModel, then fills the
 * container with either the EVM or the Solana send fragment. The fragments read the parameters
 * from that same view model, so they must be stored before the fragment is added.
 */
package com.zendetor.gui.ui.send

import androidx.activity.viewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseFrameBinding
import com.zendetor.gui.R
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

class WalletSendActivity : BaseActivity<BaseFrameBinding>(
    R.layout.pn_activity_wallet_send
) {
    private val viewModel: SendViewModel by viewModels()
    override fun initView() {
        // Missing or absent extras leave sendParams null; the fragments then fall back to their
        // defaults.
        viewModel.sendParams = intent.getParcelableExtra(RouterPath.TokenSend.toString())
        // The chain type is checked once, at view setup, so the fragment does not change if the
        // chain changes later.
        if (ParticleNetwork.isEvmChain) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WalletEvmSendFragment())
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WalletSolSendFragment())
                .commit()
        }
    }

}
