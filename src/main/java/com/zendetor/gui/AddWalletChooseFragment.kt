/*
 * Shows a dialog that lists wallets the user can connect. initView shows a row only when its
 * connect adapter is registered, and uses the current chain and the edit flag to pick between the
 * EVM and Phantom rows. setListeners gives each row a click handler that receives this fragment.
 * connectWallet saves the current chain, switches to Ethereum on a non-EVM chain, and starts the
 * matching EVM adapter's connect. onDismiss puts the saved chain back if isConnected is still
 * false, then cancels connectJob.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class AddWalletChooseFragment :
    BaseBindingDialogFragment<WalletOptionsBinding>(R.layout.pn_fragment_add_wallet_choose) {

    /**
     * onResume replaces this job each time, so only the latest loading-hide coroutine stays
     * active.
     */
    var resumeJob: Job? = null
    /**
     * Stays null until connectWallet runs, so dismissing before any connect attempt restores
     * nothing.
     */
    var originalChain: ChainInfo? = null
    /**
     * onDismiss checks this; while it is false, dismissal switches the chain back to
     * originalChain.
     */
    var isConnected: Boolean = false
    /**
     * onDismiss cancels this so a pending connect does not outlive the dialog.
     */
    var connectJob: Job? = null

    val viewModel: AAModeSyncViewModel by activityViewModels()

    override fun initView() {
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask)) {
            binding.rlMetaMask.visibility = View.VISIBLE
        } else {
            binding.rlMetaMask.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow)) {
            binding.rlRainbow.visibility = View.VISIBLE
        } else {
            binding.rlRainbow.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust)) {
            binding.rlTrust.visibility = View.VISIBLE
        } else {
            binding.rlTrust.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.ImToken)) {
            binding.rlImToken.visibility = View.VISIBLE
        } else {
            binding.rlImToken.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Bitget)) {
            binding.rlBitKeep.visibility = View.VISIBLE
        } else {
            binding.rlBitKeep.visibility = View.GONE
        }

        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.WalletConnect)) {
            binding.rlWalletConnect.visibility = View.VISIBLE
        } else {
            binding.rlWalletConnect.visibility = View.GONE
        }

        // When editing is off, the rlEvm and rlPhantom rows exclude each other by chain type. When
        // editing is on, rlEvm is left as the layout sets it. rlPhantom then also needs a
        // registered Phantom adapter and AA mode switched off.
        if (!ManageWalletActivity.canEdit) {
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                binding.rlEvm.visibility = View.VISIBLE
                binding.rlPhantom.visibility = View.GONE
            } else {
                binding.rlEvm.visibility = View.GONE
                binding.rlPhantom.visibility = View.VISIBLE
            }
        } else {
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom) && !ParticleNetwork.isAAModeEnable()) {
                binding.rlPhantom.visibility = View.VISIBLE
            } else {
                binding.rlPhantom.visibility = View.GONE
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Set before the chain restore and the job cancel, so code that holds this fragment can
        // see that the dialog has closed.
        isDismissed = true
        // Restore the chain that was active before connecting, unless a wallet got connected
        if (!isConnected) {
            originalChain?.let {
                ParticleConnect.setChain(it)
            }
        }

        connectJob?.cancel()
    }

    /**
     * Public and written only in onDismiss here; it starts false for each new instance.
     */
    var isDismissed: Boolean = false
    override fun onResume() {
        super.onResume()
        // Cancelling first stops repeated resumes from stacking concurrent LoadingHideTask runs.
        resumeJob?.cancel()
        resumeJob =
            lifecycleScope.launch {
                LoadingHideTask().invoke()
            }
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener(DismissOnClickListener(this))

        binding.rlMetaMask.setSafeOnClickListener(MetaMaskConnectLambda(this))

        binding.rlRainbow.setSafeOnClickListener(RainbowWalletClickListener(this))

        binding.rlTrust.setSafeOnClickListener(TrustWalletClickAction(this))

        binding.rlImToken.setSafeOnClickListener(WalletConnectClickListener(this))

        binding.rlBitKeep.setSafeOnClickListener(BitgetWalletClickListener(this))

        binding.rlWalletConnect.setSafeOnClickListener(WalletConnectClickLambda(this))

        binding.rlPhantom.setSafeOnClickListener(SolanaConnectClick(this))
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Gives code outside the class, such as the click handler classes passed this fragment, a
         * static way into the private connectWallet.
         */
        @JvmStatic
        fun connectWallet(
            fragment: AddWalletChooseFragment,
            connectWallet: MobileWCWallet
        ) {
            fragment.connectWallet(
                connectWallet
            )
        }
    }

    private fun connectWallet(connectWallet: MobileWCWallet) {
        // The loading dialog appears before any chain switch or adapter lookup, so it is already
        // showing if the lookup below throws.
        LoadingDialog.show(requireContext())

        // Captured before the Ethereum switch, so the restore in onDismiss returns to the chain
        // the user had, not to Ethereum.
        originalChain = ParticleNetwork.getChainInfo()
        // Wallet-connect adapters are EVM only, so switch to Ethereum when on another chain
        if (!ParticleNetwork.isEvmChain()) {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
        // The adapter is matched by name, for example a wallet named MetaMask selects the EVM
        // adapter with that name. first throws NoSuchElementException if no EVM adapter has that
        // name.
        ParticleConnect.getAdapters(ChainType.EVM).first { it
            .name == connectWallet.name }.also { adapter ->
            adapter.connect(null, ConnectResultHandler2(this, adapter))
        }
    }
}
