/*
 * Presents a dialog of chains the user can switch to, with three candidate lists built once at
 * construction from the wallet's supported chains and the connected adapter's chain families.
 * initView reads the change type and AA flag from the arguments, creates the list adapter and
 * picks which list to show. The adapter is lateinit, so setListeners relies on initView having run
 * first. The network switch toggles between the mainnet list and the all-network list, while swap
 * mode shows only swap-capable mainnets and hides the toggle row. Detaching the fragment finishes
 * a hosting ChainChangeActivity.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.isTron
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.core.DensityUtil
import network.particle.chains.ChainInfo

class ChainChangeFragment :
    BaseBindingDialogFragment<SwitchSettingBinding>(R.layout.pn_fragment_chain_change) {
        /**
         * Mainnet chains only, narrowed to one family when the adapter supports just EVM or just
         * Solana.
         */
        private val mainChainInfos: List<ChainInfo>
        /**
         * Every supported chain regardless of network, narrowed to one family in the same way;
         * this is the list shown in the testnet view.
         */
        private val evmChainInfos: List<ChainInfo>
        /**
         * Swap-capable mainnet chains, narrowed the same way; shown only for the SWAP change type.
         */
        private val swapChainInfos: List<ChainInfo>

    init {
        val wallet = ParticleWallet.wallet
        // Throws if no wallet is set or no adapter carries the wallet's name, so both must hold
        // when the fragment is constructed.
        val adapter = ParticleConnect.getAdapters().first { it.name == wallet!!.walletName }

        val isSupportEVM = adapter.supportChains.contains(ChainType.EVM)
        val isSupportSolana = adapter.supportChains.contains(ChainType.Solana)

        // Restrict the lists only when the connected adapter supports a single chain family
        val onlySupportSolana = isSupportSolana && !isSupportEVM
        val onlySupportEVM = isSupportEVM && !isSupportSolana

        mainChainInfos =
            ParticleWallet.supportChainInfos.filter {
                // For a Solana-only adapter an EVM mainnet is dropped and a non-EVM mainnet kept;
                // when both families or neither are supported, every mainnet passes.
                if(onlySupportSolana) {
                    !it.isEvmChain() && it.isMainnet()
                } else if(onlySupportEVM) {
                    it.isEvmChain() && it.isMainnet()
                } else {
                    it.isMainnet()
                }
        }
        swapChainInfos =
            ParticleWallet.supportChainInfos.filter {
                if(onlySupportSolana) {
                    // A chain counts as swappable if it supports either plain swap or DApp swap.
                    !it.isEvmChain() && (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
                } else if(onlySupportEVM) {
                    it.isEvmChain() && (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
                }  else {
                    (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
                }
        }
        evmChainInfos =
            ParticleWallet.supportChainInfos.filter {
                if(onlySupportSolana) {
                    !it.isEvmChain()
                } else if(onlySupportEVM) {
                    it.isEvmChain()
                } else {
                    true
                }
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var isAAMode = false

    override fun initView() {
        // A missing ChainChangeType argument makes this cast throw, because null is cast to a
        // non-null type.
        val extraInfo = arguments?.getSerializable("ChainChangeType") as ChainChangeType
        isAAMode = arguments?.getBoolean("isAAMode") ?: false
        val chainInfo = ParticleNetwork.getChainInfo()

        // The adapter is created here and stored in the field that showChains and setListeners
        // use.
        adapter = ChainListAdapter(ParticleNetwork.getChainInfo().id).also {
            binding.chainList.adapter = it
        }
        // Switch on means testnet, so it starts from the current chain's network.
        binding.networkSwitch.setSwitchState(!chainInfo.isMainnet())
        when (extraInfo) {
            ChainChangeType.SWAP -> {
                showChains(swapChainInfos, false)
                binding.testNetworkLayout.visibility = View.GONE
            }

            else -> {
                // Outside swap mode the list follows the current chain's network.
                if (chainInfo.isMainnet()) {
                    showMainnetChains()
                } else {
                    showTestnetChains()
                }
            }
        }
        // This setting hides the testnet toggle whatever the change type.
        if (!ParticleWalletSetting.isShowTestNetwork()) {
            binding.testNetworkLayout.visibility = View.GONE
        }

        // Height depends on the mainnet list size even when another list is shown; for example,
        // three mainnets give 200dp and four give 400dp.
        if (mainChainInfos.size < 4) {
            binding.listContainer.layoutParams.height = DensityUtil.dpToPx(200f)
        } else {
            binding.listContainer.layoutParams.height = DensityUtil.dpToPx(400f)
        }
    }

    private lateinit var adapter: ChainListAdapter

    override fun onDetach() {
        super.onDetach()
        // Only a ChainChangeActivity host is finished, so other hosts stay open after the dialog
        // goes away.
        if (activity is ChainChangeActivity) {
            activity?.finish()
        }
    }

    private fun showChains(chains: List<ChainInfo>, isShowTestnet: Boolean) {

        // In AA mode only chains supported by the AA provider are listed
        val showResult = if (isAAMode) {
            chains.filter {
                ParticleNetwork.getAAService().iaaProvider.supportedChainIds.contains(it.id)
            }
        } else {
            chains
        }
        adapter.apply {
            // Tron chains are listed only when the connected wallet is the Particle wallet.
            val list = if (ParticleWallet.isParticleWallet()) {
                showResult
            } else {
                showResult.filter { !it.isTron() }
            }
            // Full chain names appear only in the testnet view.
            showFullName = isShowTestnet
            this.chains = list
            this.notifyDataSetChanged()
        }
    }

    private fun showMainnetChains() {
            showChains(mainChainInfos, false)
    }

    private fun showTestnetChains() {
            showChains(evmChainInfos, true)
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        // A tapped chain goes back to the host activity as its result (ChainChangeCoroutine).
        adapter.listener = ViewStateHolder(this)
        // A checked switch means testnet is showing: the list is swapped, then the switch is set to match.
        binding.networkSwitch.setSafeOnClickListener {
            if (binding.networkSwitch.checked) {
                showMainnetChains()
                binding.networkSwitch.setSwitchState(false)
            } else {
                showTestnetChains()
                binding.networkSwitch.setSwitchState(true)
            }
        }
    }

    private fun setChainInfo(chainInfo: ChainInfo) {
        (arguments?.getSerializable("OnChainChangeListener") as? ((chain: ChainInfo, isAAMode: Boolean) -> Unit))
            ?.let {
                it(chainInfo, isAAMode)
            }
    }

    override fun setObserver() {
        super.setObserver()
        binding.rl4337Mode.setSafeOnClickListener {

        }
    }
}
