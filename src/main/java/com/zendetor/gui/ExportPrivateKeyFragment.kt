/*
 * Dialog that shows one wallet, taken from the activity-shared view model, and lets the user copy
 * its address and private key. initView reads the wallet, picks the chain icon, resolves the
 * address, and then starts ExportPrivateKeyTask. When AA mode is on, the address is swapped for
 * the smart address. The copy handlers read the views' tags rather than their text, so the address
 * tag holds the unabbreviated value.
 */
package com.zendetor.gui

import com.zendetor.core.ClipboardUtil

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class ExportPrivateKeyFragment :
    BaseBindingDialogFragment<AbstractImportWalletBinding>(R.layout.pn_fragment_export_private_key) {

    /**
     * Shared with the host activity, so stateHolder must already hold a WalletInfo; a null or
     * other value makes initView throw.
     */
    private val viewModel: AAModeSyncViewModel by activityViewModels()

    lateinit var wallet: WalletInfo

    override fun initView() {
        wallet = viewModel.stateHolder.value!! as WalletInfo
        // Solana Connect and Phantom wallets show the Solana icon, all others the Ethereum icon
        if (wallet.walletName == MobileWCWalletName.SolanaConnect.name ||
            wallet.walletName == MobileWCWalletName.Phantom.name
        ) {
            binding.ivChainIcon.load(ChainInfo.solana.icon)
        } else {
            binding.ivChainIcon.load(ChainInfo.ethereum.icon)
        }
        var realAddr = wallet.resolveAddress()
        // If the smart-address lookup throws or returns null, the exception is printed and
        // realAddr keeps the resolved wallet address.
        if (ParticleNetwork.isAAModeEnable()) {
            try {
                realAddr = ParticleNetwork.getAAService().getSmartAddress(realAddr)!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // For Particle wallets the address is converted with toTronBase58 before it is
        // abbreviated.
        binding.tvAddress.text =
            if (isParticleWallet(wallet)) TokenAmountFormatter.abbreviateAddressSafe(realAddr.toTronBase58())
            else TokenAmountFormatter.abbreviateAddressSafe(realAddr)
        binding.tvAddress.tag = if (isParticleWallet(wallet)) realAddr.toTronBase58() else realAddr

        binding.tvWalletName.text = wallet.name

        // The task runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            ExportPrivateKeyTask(this@ExportPrivateKeyFragment).execute()
        }
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        binding.rlAddress.setSafeOnClickListener {
            ClipboardUtil.copy(binding.tvAddress.tag.toString())
            ToastyUtil.showSuccess("address copied!")
        }
        binding.tvPrivateKey.setSafeOnClickListener {
            ClipboardUtil.copyToClipboard(binding.tvPrivateKey.tag.toString())
            ToastyUtil.showSuccess("private key copied!")
        }
    }

    override fun setObserver() {

    }

    companion object {
        const val defaultFlag: Int = 0

    }
}
