/*
 * Shows a dialog listing the ways to add a wallet and fits each option to the current setup.
 * initView hides or shows rows and wallet icons by checking which connect adapters are registered,
 * whether AA mode is on, the current chain and ManageWalletActivity.canEdit. Clicks on each row go
 * to a separate handler object that is given this fragment. setObserver watches the
 * activity-scoped AAModeSyncViewModel and registers the launcher. Any wallet that a launched
 * screen returns is written back into that shared view model.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import kotlinx.coroutines.launch

/**
 * 添加钱包
 */
class AddWalletFragment : BaseBindingDialogFragment<AddWalletBinding>(R.layout.pn_fragment_add_wallet) {
    /**
     * Activity-scoped, so every fragment of the same activity that asks for AAModeSyncViewModel
     * gets this instance and sees the wallet set by handleWalletResult.
     */
    internal val viewModel by activityViewModels<AAModeSyncViewModel>()

    /**
     * Assigned only in setObserver, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcher : ActivityResultLauncher<Intent>

    // The wallet icons of the connect card are the binding's named icon views (MetaMask, Rainbow,
    // Trust, imToken, Bitget, WalletConnect, Phantom; Coinbase's is the Impl's own).
    override fun initView() {

        // True when any registered adapter implements IParticleConnectAdapter; only then is the
        // auth-wallet row kept and the visibility coroutine started.
        val particleWalletEnable =
            ParticleConnect.getAdapters().any { it is IParticleConnectAdapter }

        if (particleWalletEnable) {
            // Runs on the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                WalletListVisibilityCoroutine(this@AddWalletFragment).run()
            }
        } else {
            binding.rlParticleAuthWallet.visibility = View.GONE
        }

        // The import row needs only one of the two adapters: a Solana-only or EVM-only setup still
        // shows it.
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.SolanaConnect) || ParticleConnect.isAdapterRegister(MobileWCWalletName.EVMConnect)) {
            binding.rlImportWallet.visibility = View.VISIBLE
        } else {
            binding.rlImportWallet.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask)) {
            binding.metamaskIcon.visibility = View.VISIBLE
        } else {
            binding.metamaskIcon.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow)) {
            binding.rainbowIcon.visibility = View.VISIBLE
        } else {
            binding.rainbowIcon.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust)) {
            binding.trustIcon.visibility = View.VISIBLE
        } else {
            binding.trustIcon.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.ImToken)) {
            binding.imtokenIcon.visibility = View.VISIBLE
        } else {
            binding.imtokenIcon.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Bitget)) {
            binding.bitkeepIcon.visibility = View.VISIBLE
        } else {
            binding.bitkeepIcon.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.WalletConnect)) {
            binding.walletConnectIcon.visibility = View.VISIBLE
        } else {
            binding.walletConnectIcon.visibility = View.GONE
        }

        // This is a first pass; the canEdit block below can override the Phantom icon again.
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom) && !ParticleNetwork.isAAModeEnable()) {
            binding.phantomIcon.visibility = View.VISIBLE
        } else {
            binding.phantomIcon.visibility = View.GONE
        }

        // When editing is off, the chain alone decides, whatever the registration check above set.
        // For example, with Phantom unregistered on a non-EVM chain, the icon ends up VISIBLE.
        if (!ManageWalletActivity.canEdit) {
            if (ParticleNetwork.getChainInfo().isEvmChain()) {
                binding.phantomIcon.visibility = View.GONE
                binding.llEvmChain.visibility = View.VISIBLE
            } else {
                binding.llEvmChain.visibility = View.GONE
                binding.phantomIcon.visibility = View.VISIBLE
            }
        } else {
            // When editing is on, the wallet's supported chain type narrows the icons. EVMSOL with
            // AA mode off changes nothing here, and llEvmChain is touched only for SOL.
            val particleWallet = ParticleWallet

            if (particleWallet.supportChainType.isEvm() || ParticleNetwork.isAAModeEnable()) {
                binding.phantomIcon.visibility = View.GONE
            } else if (particleWallet.supportChainType.isSol()) {
                binding.llEvmChain.visibility = View.GONE
            }
        }

        // The isVisible setter maps false to GONE, not INVISIBLE.
        binding.rlConnectWallet.isVisible = PnModuleUtils.isWalletConnectAdapterImplementation()
    }

    override fun setListeners() {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        binding.close.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }

        // WalletConnect
        binding.rlConnectWallet.setSafeOnClickListener(ChildSheetClick(this))


        // 导入其他钱包
        binding.rlImportWallet.setSafeOnClickListener(WalletLoginClickListener(this))

        binding.rlParticleAuthWallet.setSafeOnClickListener(EmailLoginClickListener(this))
    }

    override fun setObserver() {
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.aaModeLiveData.observe(this, ::walletInfoObserver)
        // registerForActivityResult must run before the fragment reaches STARTED, so this call has
        // to stay in the setup path and not in a click handler.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleWalletResult
        )
    }

    private fun walletInfoObserver(walletBean: WalletInfo?) {

    }

    /**
     * Only RESULT_OK is handled. If the intent or its "PRIVATE_KEY_LOGIN_CHAIN_WALLET" extra is
     * missing, null is still written into aaModeLiveData.
     */
    private fun handleWalletResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data
            val _result = intent?.getParcelableExtra<WalletInfo>("PRIVATE_KEY_LOGIN_CHAIN_WALLET")
            viewModel.aaModeLiveData.value = (_result)

        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
