/*
 * Hosts PnWalletMainFragment and copies its launch intent into the shared WalletMainViewModel,
 * including a return-to-login flag and a display mode. It forwards the data URI of both the first
 * and any later intents to the fragment, so WalletConnect links are handled even when the activity
 * is already running.
 */
package com.zendetor.gui.ui.wallet

import android.content.Intent
import androidx.activity.viewModels
import com.zendetor.gui.FragmentContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel

class WalletMainActivity : BaseActivity<FragmentContainerBinding>(R.layout.pn_activity_wallet_main) {
    private val viewModel by viewModels<WalletMainViewModel>()
    
    lateinit var mainFragment: PnWalletMainFragment

    override fun initView() {
        // Throws ClassCastException if the container holds no PnWalletMainFragment.
        mainFragment = supportFragmentManager.findFragmentById(R.id.container) as PnWalletMainFragment
        viewModel.noWalletReturnToLogin = intent.getBooleanExtra("isNoWalletReturnToLogin", false)
        // Falls back to NONE (0) when the intent carries no value under the RouterPath.Wallet key.
        viewModel.display =
            intent.getIntExtra(
                RouterPath.Wallet.toString(),
                NONE
            )
        mainFragment.parseConnectData(intent?.data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents are handled by the same fragment instance, without recreating the
        // activity.
        mainFragment.parseConnectData(intent.data)
    }

    companion object {
        const val NONE = 0
    }
}
