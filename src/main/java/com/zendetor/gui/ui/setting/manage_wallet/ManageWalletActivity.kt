/*
 * Builds the wallet management screen. On start it reads the edit flag from the intent into a
 * companion field, attaches the adapter and loads rows in a coroutine. loadWallets queries the
 * wallet database by wallet name and builds sections of TITLE, WALLET and PN_LOGIN items. Which
 * sections appear depends on the registered connect adapters, whether the current chain is EVM, AA
 * mode and the edit flag. The finished list and the delete permission go to the adapter together,
 * while AA mode changes are passed to ManageWalletSelectHandler.
 */
package com.zendetor.gui.ui.setting.manage_wallet

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import auth.core.adapter.AuthCoreAdapter
import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AAModeSyncViewModel
import com.zendetor.gui.FunctionObserver9
import com.zendetor.gui.ManageWalletDialogHandler
import com.zendetor.gui.ManageWalletHolder
import com.zendetor.gui.ManageWalletSelectHandler
import com.zendetor.gui.ManageWalletViewModelSupplier
import com.zendetor.gui.R
import com.zendetor.gui.RecordListBinding2
import com.zendetor.gui.WalletItemType
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import kotlinx.coroutines.launch

/**
 * Intent extra key read in initView; when it is absent, editing is allowed.
 */
private const val CANEDIT = "canEdit"
class ManageWalletActivity : BaseActivity<RecordListBinding2>(R.layout.pn_activity_manage_wallet) {

    val walletViewModel by viewModels<AAModeSyncViewModel>()
    private val walletAdapter by lazy(ManageWalletViewModelSupplier(this))

    companion object {
        // Kept in the companion, so every instance shares it; each initView overwrites it from its
        // own intent, and loadWallets reads it both for section gating and for deleteEnabled.
        var canEdit = true
    }
    override fun initView() {
        // Must be set before loadWallets is launched below, because every canEdit check there
        // reads this field.
        canEdit = intent.getBooleanExtra(CANEDIT, true)
        binding.recyclerView.adapter = walletAdapter
        walletAdapter.host = ManageWalletHolder(this)
        // loadWallets suspends on database reads, so it runs in lifecycleScope and is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { loadWallets() }
        // Adding a wallet is only offered when some adapter is not a Particle adapter
        binding.connectButton.visibility = if (ParticleConnect.getAdapters().any{it !is IParticleConnectAdapter}){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun setListeners() {
        binding.iconImage.setOnClickListener { finish() }
        binding.connectButton.setSafeOnClickListener(
            ManageWalletDialogHandler(this)
        )
    }

    override fun setObserver() {
        walletViewModel.aaModeLiveData.observe(this, FunctionObserver9(ManageWalletSelectHandler(this)))
    }

    /**
     * Sections are added in a fixed order: Particle auth, imported EVM, imported Solana, connected
     * EVM apps, then Phantom. The whole list is rebuilt on each call and replaces the adapter's
     * list.
     */
    suspend fun loadWallets() {
        val walletItems = ArrayList<ManageWalletItem>()
        // Read from the ParticleNetwork context rather than the activity; used both as a section
        // title and as the PN_LOGIN row title.
        val particleName = ParticleNetwork.getContext().getString(R.string.pn_particle_auth_wallet)
        // This title is added whenever a Particle or AuthCore adapter is registered, even if no
        // wallet rows follow it.
        if (ParticleConnect.getAdapters().any { it is IParticleConnectAdapter || it is AuthCoreAdapter }) {
            walletItems.add(
                ManageWalletItem(
                    walletItemType = WalletItemType.TITLE,
                    title = particleName,
                    walletInfo = null
                )
            )
        }
        // With a Particle adapter, stored Particle wallets are listed if any exist. Otherwise a
        // login row is added, except when an AuthCore adapter exists and AuthCore wallets are
        // stored. For example, with both adapters, no Particle wallets and two AuthCore wallets,
        // no login row appears and those two wallets come from the block below.
        if (ParticleConnect.getAdapters().any { it is IParticleConnectAdapter }) {
            val particleWalletList = DBService.walletInfoDao.getWalletByName(MobileWCWalletName.Particle.name)
            if (particleWalletList.isNotEmpty()) {
                // Rows keep the order the DAO returns them in.
                particleWalletList.forEach {
                        walletItems.add(
                            ManageWalletItem(
                                walletItemType = WalletItemType.WALLET,
                                walletInfo = it
                            )
                        )
                }
            } else if (ParticleConnect.getAdapters().any { it is AuthCoreAdapter }) {
                val authCoreWalletList = DBService.walletInfoDao.getWalletByName(MobileWCWalletName.AuthCore.name)
                if (authCoreWalletList.isEmpty()) {
                    walletItems.add(
                        ManageWalletItem(
                            walletItemType = WalletItemType.PN_LOGIN,
                            title = particleName,
                            walletInfo = null
                        )
                    )
                }
            } else {
                // No Particle wallets and no AuthCore adapter, so a login row is always offered.
                walletItems.add(
                    ManageWalletItem(
                        walletItemType = WalletItemType.PN_LOGIN,
                        title = particleName,
                        walletInfo = null
                    )
                )
            }
        }
        // Matches by adapter name rather than type, so stored AuthCore wallets are listed whether
        // or not a Particle adapter is registered.
        if (ParticleConnect.getAdapters().any {
            it.name == MobileWCWalletName.AuthCore.name
            }) {
            val authCoreWalletList = DBService.walletInfoDao.getWalletByName(MobileWCWalletName.AuthCore.name)
            authCoreWalletList.forEach {
                walletItems.add(
                    ManageWalletItem(
                        walletItemType = WalletItemType.WALLET,
                        walletInfo = it
                    )
                )
            }
        }

        // Imported EVM wallets show while editing or on an EVM chain; the title is added only when
        // at least one such wallet is stored.
        if (canEdit || ParticleNetwork.getChainInfo().isEvmChain()) {
            val particleWalletList =
                DBService.walletInfoDao.getWalletByName(MobileWCWalletName.EVMConnect.name)
            if (particleWalletList.isNotEmpty()) {
                // Shadows the outer particleName with a different string, used only for this
                // section's title.
                val particleName = getString(R.string.pn_import_eth_wallet)
                walletItems.add(
                    ManageWalletItem(
                        walletItemType = WalletItemType.TITLE,
                        title = particleName,
                        walletInfo = null
                    )
                )
                particleWalletList.forEach {
                    walletItems.add(
                        ManageWalletItem(
                            walletItemType = WalletItemType.WALLET,
                            walletInfo = it
                        )
                    )
                }
            }
        }

        // Imported Solana wallets require editing or a non-EVM chain, and additionally AA mode
        // must be off.
        if (canEdit || !ParticleNetwork.getChainInfo().isEvmChain()) {
            if (!ParticleNetwork.isAAModeEnable()) {
                val solanaWalletList = DBService.walletInfoDao.getWalletByName(MobileWCWalletName.SolanaConnect.name)
                if (solanaWalletList.isNotEmpty()) {
                    val solName = getString(R.string.pn_import_sol_wallet)
                    walletItems.add(
                        ManageWalletItem(
                            walletItemType = WalletItemType.TITLE,
                            title = solName,
                            walletInfo = null
                        )
                    )
                    solanaWalletList.forEach {
                        walletItems.add(
                            ManageWalletItem(
                                walletItemType = WalletItemType.WALLET,
                                walletInfo = it
                            )
                        )
                    }
                }
            }
        }
        // A single query covers all the EVM connect wallet names; its emptiness is also checked
        // later when deciding on the Phantom title.
        val connectedWalletList = DBService.walletInfoDao.getConnectWallet(
            listOf(
                MobileWCWalletName.MetaMask.name,
                MobileWCWalletName.Rainbow.name,
                MobileWCWalletName.Trust.name,
                MobileWCWalletName.ImToken.name,
                MobileWCWalletName.BitKeep.name,
                MobileWCWalletName.Bitget.name,
                MobileWCWalletName.OKX.name,
                MobileWCWalletName.WalletConnect.name
            )
        )

        // One title string is shared by the EVM and Phantom connected sections, so it is added at
        // most once.
        val nameWC = getString(R.string.pn_connect_wallet)

        if (connectedWalletList.isNotEmpty()) {
            // Uses the same gate as the imported EVM section.
            if (canEdit || ParticleNetwork.getChainInfo().isEvmChain()){
                walletItems.add(
                    ManageWalletItem(
                        walletItemType = WalletItemType.TITLE,
                        title = nameWC,
                        walletInfo = null
                    ))
                connectedWalletList.forEach {
                    walletItems.add(
                        ManageWalletItem(
                            walletItemType = WalletItemType.WALLET,
                            walletInfo = it
                        )
                    )
                }
            }
        }
        if (!ParticleNetwork.isAAModeEnable()){
            val connectedWalletListSol = DBService.walletInfoDao.getConnectWallet(listOf(
                MobileWCWalletName.Phantom.name
            ))
            // Phantom rows need stored Phantom wallets, AA mode off, and either editing or a
            // non-EVM chain.
            if (connectedWalletListSol.isNotEmpty() && !ParticleNetwork.isAAModeEnable()&& (canEdit || !ParticleNetwork.getChainInfo().isEvmChain())) {
                // The connect title is already shown when EVM connected wallets were listed above
                if (connectedWalletList.isEmpty() || !canEdit) {
                    // When canEdit is false, the EVM connected section appears only on an EVM
                    // chain, while this section appears only on a non-EVM chain. So on a non-EVM
                    // chain the title was never added above, even if EVM connected wallets exist,
                    // and it must be added here.
                    walletItems.add(
                        ManageWalletItem(
                            walletItemType = WalletItemType.TITLE,
                            title = nameWC,
                            walletInfo = null
                        ))
                }
                connectedWalletListSol.forEach {
                    walletItems.add(
                        ManageWalletItem(
                            walletItemType = WalletItemType.WALLET,
                            walletInfo = it
                        )
                    )
                }
            }
        }


        // Delete permission and the new list are set together before the refresh, so rows are
        // bound with the current canEdit value.
        walletAdapter.apply {
            deleteEnabled = canEdit
            this.walletItems = walletItems
            notifyDataSetChanged()
        }
        walletAdapter.notifyDataSetChanged()
    }
}
