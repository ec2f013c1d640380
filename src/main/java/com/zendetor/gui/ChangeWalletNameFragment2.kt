/*
 * Dialog fragment for the current wallet, with actions for wallet info, private key export and
 * logout. Its state comes from the activity-scoped AAModeSyncViewModel, and each state change is
 * passed to WalletInfoBinder. Click listeners hand off to handler classes that hold this fragment.
 * disconnectWallet reads the view model's current wallet.
 */
package com.zendetor.gui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.vellenor.adapter.PhantomConnectAdapter
import kotlinx.coroutines.launch

class ChangeWalletNameFragment2 :
    BaseBindingDialogFragment<AbstractWalletInfoBinding>(R.layout.pn_fragment_change_wallet_name) {
    /**
     * Scoped to the host activity, so state set there is seen here.
     */
    internal val viewModel by activityViewModels<AAModeSyncViewModel>()

    override fun initView() {

    }

    override fun setObserver() {
        val onWalletInfoChanged = WalletInfoBinder(this)
        viewModel.stateHolder.observe(this) { walletInfo ->
            onWalletInfoChanged(walletInfo)
        }
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rlWalletInfo.setSafeOnClickListener(ChildDialogClickListener(this))
        binding.btExportPrivateKey.setSafeOnClickListener(ChildDialogShowHandler(this))
        binding.btLogout.setSafeOnClickListener(WalletNameClickHandler(this))
    }

    companion object {
        const val defaultFlag = 0

        /** Logs the shown wallet out: Phantom is removed locally, every other adapter disconnects first. */
        @JvmStatic
        fun disconnectWallet(fragment: ChangeWalletNameFragment2) {
            val wallet = fragment.viewModel.stateHolder.value
            LoadingDialog.show(fragment.requireActivity())
            // Both wallet!! here and adapter!! below throw if no wallet is set or no adapter is
            // found for it.
            val adapter = WalletUtils.getConnectAdapter(wallet!!)
            if (PnModuleUtils.isPhantomAdapterImplementation() && adapter is PhantomConnectAdapter) {
                // The Phantom path hides the loading dialog at once. The other path leaves it
                // shown while disconnect runs with a callback that gets the fragment and wallet.
                LoadingDialog.hide()
                fragment.lifecycleScope.launch {
                    WalletRemovalCoroutine(wallet, fragment).run()
                }
            } else {
                adapter!!.disconnect(wallet.address, WalletDisconnectCallback(fragment, wallet))
            }
        }
    }
}
