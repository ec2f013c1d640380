/*
 * Keeps the selected wallet in two places: a database table reached through DBService, and a JSON
 * copy in PreferenceStore under KEY_WALLET_SELECTED. It also pushes that wallet's chain into
 * ParticleNetwork, ParticleWallet and ParticleConnect. At start-up, initWalletChain reads only the
 * preference copy and upgrades legacy JSON fields before applying it. Selection and chain changes
 * go through selectedWallet, which writes the database row before the preference copy. The logout
 * methods delete rows, clear the key-value table, and then either promote another connected wallet
 * or clear the selection and post an empty-state event. startOrSyncAAMode decides whether
 * smart-account mode stays on for the current wallet's chain, and switches it off when the answer
 * is false.
 */
package com.zendetor.gui.utils

import android.content.Intent
import android.text.TextUtils
import androidx.annotation.Keep
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.EmptyPlaceholder
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.getChainInfo
import com.zendetor.gui.resolveAddress
import org.greenrobot.eventbus.EventBus
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendetor.core.JsonUtils
import com.zendetor.core.Logger3
import com.zendetor.core.PreferenceStore
import network.particle.chains.ChainInfo

@Keep
object WalletUtils {
    /**
     * Preference key holding the selected wallet as WalletInfo JSON. selectedWallet writes it,
     * cleanSelectedWallet sets it to an empty string, and initWalletChain and isWalletLogin read
     * it.
     */
    val KEY_WALLET_SELECTED = "wallet_selected"

    /**
     * Restores the selected wallet and its chain from the preference copy only, without reading
     * the database. It does nothing when no wallet is stored.
     */
    fun initWalletChain() {
        // A missing value, or an empty string as written by cleanSelectedWallet, means no wallet
        // is selected.
        val walletSelectedJson = PreferenceStore.getInstance().get(KEY_WALLET_SELECTED) ?: ""
        if (walletSelectedJson.isNotEmpty()) {
            // For JSON written in the legacy layout, this first parse gives a WalletInfo whose
            // walletName is empty, which is what triggers the upgrade below.
            val wallet = JsonUtils.fromJson(walletSelectedJson, WalletInfo::class.java)
            if (TextUtils.isEmpty(wallet.walletName)) {
                // Older stored wallets carry a legacy "type" and "chainIdName" instead of walletName and chainId
                val jsonObject = JsonUtils.fromJson(walletSelectedJson, JsonObject::class.java)
                // The legacy type becomes the walletName. For example, "CONNET_METAMASK" becomes
                // MobileWCWalletName.MetaMask.name, and any unknown type falls back to Particle.
                jsonObject["type"]?.let {
                    wallet.walletName = oldWalletType2Name(it.asString)
                }
                // Relies on chainName already parsed by the first fromJson. chainId is derived
                // from that chainName plus this legacy network name.
                jsonObject["chainIdName"]?.let {
                    setChainId(wallet, it)
                }

            }
            // Any stored wallet without an aaName, legacy or not, gets this default label before
            // it is published.
            if (TextUtils.isEmpty(wallet.aaName)) {
                wallet.aaName = "Smart Account"
            }
            // ParticleWallet receives the wallet first. ParticleConnect is then pointed at the
            // chain that getChainInfo builds from the wallet's chainName and chainId.
            ParticleWallet.setWalletInfo(wallet)
            ParticleConnect.setChain(getChainInfo(wallet))
        }
    }

    // Maps a legacy chain name and network name to the numeric chain id
    private fun setChainId(wallet: WalletInfo, chainIdName: JsonElement) {
        // A listed chainName with an unlisted network name leaves chainId as parsed; only an
        // unlisted chainName forces 1. Example: "Ethereum" with "Sepolia" gives 11155111, while
        // "Ethereum" with "Kovan" keeps whatever chainId was stored.
        if (wallet.chainName == "Solana") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 101L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 102L
            } else if (chainIdName.asString == "Devnet") {
                wallet.chainId = 103L
            }
        } else if (wallet.chainName == "Ethereum") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 1L
            } else if (chainIdName.asString == "Goerli") {
                wallet.chainId = 5L
            } else if (chainIdName.asString == "Sepolia") {
                wallet.chainId = 11155111L
            }
        } else if (wallet.chainName == "BSC") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 56L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 97L
            }
        } else if (wallet.chainName == "Polygon") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 137L
            } else if (chainIdName.asString == "Mumbai") {
                wallet.chainId = 80001L
            }
        } else if (wallet.chainName == "Avalanche") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 43114L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 43113L
            }
        } else if (wallet.chainName == "Fantom") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 250L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 4002L
            }
        } else if (wallet.chainName == "Arbitrum") {
            // Arbitrum uses "One" and "Nova" as network names, so a "Mainnet" value here leaves
            // chainId unchanged.
            if (chainIdName.asString == "One") {
                wallet.chainId = 42161L
            } else if (chainIdName.asString == "Nova") {
                wallet.chainId = 42170L
            } else if (chainIdName.asString == "Goerli") {
                wallet.chainId = 421613L
            }
        } else if (wallet.chainName == "Moonbeam") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 1284L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 1287L
            }
        } else if (wallet.chainName == "Moonriver") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 1285L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 1287L
            }
        } else if (wallet.chainName == "Heco") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 128L
            }
        } else if (wallet.chainName == "Aurora") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 1313161554L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 1313161555L
            }
        } else if (wallet.chainName == "Optimism") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 10L
            } else if (chainIdName.asString == "Goerli") {
                wallet.chainId = 420L
            }
        } else if (wallet.chainName == "KCC") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 321L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 322L
            }
        } else if (wallet.chainName == "Harmony") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 1666600000L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 1666700000L
            }
        } else if (wallet.chainName == "PlatON") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 210425L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 2206132L
            }
        } else if (wallet.chainName == "Tron") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 728126428L
            } else if (chainIdName.asString == "Shasta") {
                wallet.chainId = 2494104990L
            } else if (chainIdName.asString == "Nile") {
                wallet.chainId = 3448148188L
            }
        } else if (wallet.chainName == "OKC") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 66L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 65L
            }
        } else if (wallet.chainName == "ThunderCore") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 108L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 18L
            }
        } else if (wallet.chainName == "Cronos") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 25L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 338L
            }
        } else if (wallet.chainName == "OasisEmerald") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 42262L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 42261L
            }
        } else if (wallet.chainName == "Gnosis") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 100L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 10200L
            }
        } else if (wallet.chainName == "Celo") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 42220L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 44787L
            }
        } else if (wallet.chainName == "Klaytn") {
            if (chainIdName.asString == "Mainnet") {
                wallet.chainId = 8217L
            } else if (chainIdName.asString == "Testnet") {
                wallet.chainId = 1001L
            }
        } else {
            // Reached for any chainName not matched above, whatever chainIdName holds.
            wallet.chainId = 1L
        }
    }

    // Maps a legacy stored wallet type to its MobileWCWalletName
    private fun oldWalletType2Name(type: String) = when(type) {
        "CONNET_TRUST" -> MobileWCWalletName.Trust.name
        "CONNET_BITKEEP" -> MobileWCWalletName.BitKeep.name
        "CONNET_METAMASK" -> MobileWCWalletName.MetaMask.name
        "ETH_IMPORT" -> MobileWCWalletName.EVMConnect.name
        "CONNET_RAINBOW" -> MobileWCWalletName.Rainbow.name
        "CONNET_WALLET" -> MobileWCWalletName.WalletConnect.name
        "SOL_IMPORT" -> MobileWCWalletName.SolanaConnect.name
        "CONNET_IMTOKEN" -> MobileWCWalletName.ImToken.name
        "CONNET_PHANTOM" -> MobileWCWalletName.Phantom.name
        else -> MobileWCWalletName.Particle.name
    }

    /**
     * True when the preference holds non-empty text that parses as WalletInfo. The parsed fields
     * are not checked, and a parse that throws counts as not logged in.
     */
    fun isWalletLogin(): Boolean {
        val walletSelectedJson = PreferenceStore.getInstance().get(KEY_WALLET_SELECTED)
        if (TextUtils.isEmpty(walletSelectedJson)) {
            return false
        }
        return try {
            JsonUtils.fromJson(walletSelectedJson, WalletInfo::class.java)
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Writes an empty string instead of removing the key; both readers above treat empty as no
     * selection. Database rows are not touched here.
     */
    fun cleanSelectedWallet() {
        PreferenceStore.getInstance().put(KEY_WALLET_SELECTED, "", false)
    }

    /**
     * Returns the first registered adapter, in ParticleConnect's order, whose name equals
     * walletName. When nothing matches, takeIf turns the empty filter result into null before
     * get(0) is reached.
     */
    fun getConnectAdapter(walletName: String): IConnectAdapter? {
        return ParticleConnect.getAdapters().filter {
            it.name == walletName
        }.takeIf {
            it.isNotEmpty()
        }?.get(0)
    }

    /**
     * Matches on walletName, so isParticleAdapter depends on that field equalling an adapter name
     * exactly.
     */
    fun getConnectAdapter(wallet: WalletInfo) = getConnectAdapter(wallet.walletName)

    suspend fun getCurrentWallet(): WalletInfo? {
        return DBService.walletInfoDao.getSelectedWallet()
    }

    suspend fun getWallet(address: String, walletName: String): WalletInfo? {
        return DBService.walletInfoDao.getWallet(address, walletName)
    }

    /**
     * updateSelectedStatus runs before this wallet is flagged and stored, so whatever it changes
     * cannot overwrite the isSelected = 1 set here. The preference JSON is written last and
     * mirrors the stored wallet, including that flag.
     */
    suspend fun selectedWallet(wallet: WalletInfo) {
        DBService.walletInfoDao.updateSelectedStatus()
        wallet.isSelected = 1
        DBService.walletInfoDao.addWallet(wallet)
        PreferenceStore.getInstance().put(KEY_WALLET_SELECTED, JsonUtils.toJson(wallet), false)
    }

    /**
     * Builds the wallet on the chain currently set in ParticleNetwork. For an
     * IParticleConnectAdapter, existing wallets of that type are deleted first. This method does
     * not store the returned wallet.
     */
    suspend fun createSelectedWallet(address: String, adapter: IConnectAdapter): WalletInfo {
        if (adapter is IParticleConnectAdapter) {
            DBService.walletInfoDao.deleteWalletByType(adapter.name)
        }
        val chainName = ParticleNetwork.getChainInfo().name
        val chainId = ParticleNetwork.getChainInfo().id
        // Runs after the deletion, so the count inside getWalletName no longer includes the
        // deleted rows.
        val walletName = getWalletName(adapter.name)
        return WalletInfo.createWallet(address, chainName, chainId, 1, walletName, adapter.name)
    }

    /**
     * Same construction as the overload above but keyed by a plain name, and nothing is deleted
     * first.
     */
    suspend fun createSelectedWallet(address: String, walletName: String): WalletInfo {
        val chainName = ParticleNetwork.getChainInfo().name
        val chainId = ParticleNetwork.getChainInfo().id
        val displayName = getWalletName(walletName)
        return WalletInfo.createWallet(address, chainName, chainId, 1, displayName, walletName)
    }

    fun getChainInfo(wallet: WalletInfo): ChainInfo {
        return getChainInfo(wallet.chainName, wallet.chainId)
    }

    /**
     * Reads the connected wallets before deleting, so the removed wallet's position is known;
     * mutableList then mirrors the table after the delete. list.indexOf relies on WalletInfo
     * equality with the passed object.
     */
    suspend fun logout(wallet: WalletInfo, openIntent: Boolean = true) {
        val walletNameList = MobileWCWalletName.values().asList().map {
            it.name
        }
        val list = DBService.walletInfoDao.getConnectWallet(walletNameList)
        val indexOf = list.indexOf(wallet)
        DBService.walletInfoDao.deleteWallet(wallet.address, wallet.walletName)
        val mutableList = list.toMutableList()
        mutableList.removeAt(indexOf)
        // The key-value table is cleared on every logout, whether or not other wallets remain.
        DBService.kvDao.cleanAll()
        if (mutableList.isEmpty()) {
            cleanSelectedWallet()
            if (openIntent) {
                try {
                    val intent = Intent()
                    intent.action = "network.particle.action.allwallet_exit"
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // context that is not an Activity, which getContext() may be. Any exception
                    // from the start, such as no activity for the action, is caught and only
                    // printed.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ParticleNetwork.getContext().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Posted whether or not the intent was sent, so subscribers learn that no connected
            // wallet is left.
            EventBus.getDefault().post(EmptyPlaceholder())
            return
        }
        // Logging out a wallet that was not selected keeps the current selection untouched.
        if (wallet.isSelected != 1) {
            return
        }
        // Picks the wallet that slid into the removed slot, or the first when the removed one was
        // last. Example: from [A, B, C], removing B at index 1 selects C; removing C at index 2
        // leaves size 2, which is not greater than 2, so A is selected.
        val walletInfo = if (mutableList.size > indexOf) {
            mutableList[indexOf]
        } else {
            mutableList.first()
        }
        walletInfo.isSelected = 1
        // This path updates the row and hands the wallet to ParticleWallet.setWallet directly,
        // without going through selectedWallet.
        DBService.walletInfoDao.updateWallet(walletInfo)
        ParticleWallet.setWallet(walletInfo)
    }

    /**
     * With no address, every wallet of that type is deleted; with one, only the matching row.
     * Unlike the other overload, the first remaining connected wallet is always promoted, even
     * when the removed wallet was not the selected one.
     */
    suspend fun logout(walletName: MobileWCWalletName, address: String? = null, openIntent: Boolean = true) {
        if (address == null) {
            DBService.walletInfoDao.deleteWalletByType(walletName.name)
        } else {
            DBService.walletInfoDao.deleteWallet(address, walletName.name)
        }
        val walletNameList = MobileWCWalletName.values().asList().map {
            it.name
        }
        val list = DBService.walletInfoDao.getConnectWallet(walletNameList)
        DBService.kvDao.cleanAll()
        if (list.isEmpty()) {
            cleanSelectedWallet()
            if (openIntent) {
                try {
                    val intent = Intent()
                    intent.action = "network.particle.action.allwallet_exit"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ParticleNetwork.getContext().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            EventBus.getDefault().post(EmptyPlaceholder())
            return
        }
        val walletInfo = list[0]
        // Runs before list[0] is flagged, so the stored row ends up with isSelected = 1.
        DBService.walletInfoDao.updateSelectedStatus()
        walletInfo.isSelected = 1
        DBService.walletInfoDao.updateWallet(walletInfo)
        ParticleWallet.setWallet(walletInfo)
    }

    /**
     * Particle and AuthCore get the pn_particle_prefix string plus pn_wallet, with no number.
     * Other names, with SolanaConnect and EVMConnect replaced by pn_sol and pn_eth, get pn_wallet
     * and a number one above the count of stored wallets of that type. Example: two MetaMask rows
     * stored gives "MetaMask <pn_wallet> 3".
     */
    suspend fun getWalletName(walletName: String): String {
        val allWalletsByType = DBService.walletInfoDao.getAllWalletsByType(walletName)
        val index = allWalletsByType.size + 1
        var walletNameParticle = walletName
        if (walletNameParticle == MobileWCWalletName.Particle.name || walletNameParticle == MobileWCWalletName.AuthCore.name) {
            walletNameParticle = ParticleNetwork.getContext().getString(R.string.pn_particle_prefix)
            val s =
                walletNameParticle + " " + ParticleNetwork.getContext().getString(R.string.pn_wallet)
            return s
        } else if (walletNameParticle == MobileWCWalletName.SolanaConnect.name) {
            walletNameParticle = ParticleNetwork.getContext().getString(R.string.pn_sol)
        } else if(walletNameParticle == MobileWCWalletName.EVMConnect.name) {
            walletNameParticle = ParticleNetwork.getContext().getString(R.string.pn_eth)
        }
        val s =
            walletNameParticle + " " + ParticleNetwork.getContext().getString(R.string.pn_wallet) + " " + index
        Logger3.log("walletName:$s")
        return s
    }

    fun isParticleAdapter(wallet: WalletInfo): Boolean {
        return getConnectAdapter(wallet) is IParticleConnectAdapter
    }

    /**
     * Applies the wallet's chain to ParticleNetwork, then ParticleWallet, then ParticleConnect. It
     * then persists the wallet, row and preference copy, through selectedWallet.
     */
    suspend fun setWalletChain(wallet: WalletInfo) {
        val costomChainInfo = getChainInfo(wallet.chainName, wallet.chainId)
        val aaModeEnable = ParticleNetwork.isAAModeEnable()
        if (aaModeEnable) {
            ParticleNetwork.setChainInfo(costomChainInfo)
            ParticleWallet.setWalletInfo(wallet)
            ParticleConnect.setChain(costomChainInfo)
            selectedWallet(wallet)
        } else {
            ParticleNetwork.setChainInfo(costomChainInfo)
            ParticleWallet.setWalletInfo(wallet)
            ParticleConnect.setChain(costomChainInfo)
            selectedWallet(wallet)
        }
    }

    /**
     * Returns null when AA mode is disabled in ParticleNetwork, true when the AA service reports
     * smart accounts for the wallet addresses, and false otherwise. A false result also switches
     * AA mode off at the end.
     */
    suspend fun startOrSyncAAMode(currWallet: WalletInfo): Boolean? {
        var aaMode: Boolean? = null/*不可用AA*/
        val aaModeEnable = ParticleNetwork.isAAModeEnable()
        if (!aaModeEnable) {
            return aaMode
        }
        val costomChainInfo = getChainInfo(currWallet.chainName, currWallet.chainId)
        // Union of the chain ids supported by every registered AA service. Duplicates are kept
        // because the list is only used for contains.
        val aasPids = ParticleNetwork.getRegisterAAServices().values.toList().run {
            val  arrayList = mutableListOf<Long>()
            for (service in this) {
                val supportedChainIds = service.getIAAProvider().supportedChainIds
                arrayList.addAll(supportedChainIds)
            }
            arrayList
        }

        if (aasPids.contains(costomChainInfo.id)) {
            aaMode = false/*不可用AA*/
            // The replacement service is picked by ParticleNetwork.chainId. first throws
            // NoSuchElementException if no registered service lists that id.
            if (!ParticleNetwork.getAAService().getIAAProvider().supportedChainIds.contains(costomChainInfo.id)) {
                val service = ParticleNetwork.getRegisterAAServices().values.toList().first {
                    it.getIAAProvider().supportedChainIds.contains(ParticleNetwork.chainId)
                }
                ParticleNetwork.setAAService(service)
            }
            // Sends only stored wallets whose resolved address is hex, plus the current wallet's
            // own address. That address is filtered again because it may not be hex.
            val allWallets = DBService.walletInfoDao.getAllWallets()
            val hexStrEns = allWallets.filter {
                val address = resolveAddress(it)
                address.isHexStr()
            }

            val addresses = hexStrEns.map {
                resolveAddress(it)
            }.toMutableList()
            addresses.add(currWallet.address)
            val allAddressHexStr = addresses.filter { it.isHexStr() }
            val allProvidersSmartAccounts = ParticleNetwork.getAAService().getAllProvidersSmartAccounts(allAddressHexStr)
            (allProvidersSmartAccounts?.isNotEmpty() == true).let {
                aaMode = it
            }
        } else {
            // The wallet's chain has no AA support, so the wallet moves to the first chain in
            // supportChainInfos that some registered service supports. It is persisted through
            // selectedWallet before the service is chosen.
            val chainMatched = ParticleWallet.supportChainInfos.find {
                aasPids.contains(it.id)
            }
            chainMatched?.let {
                ParticleConnect.setChain(it)
                currWallet.chainName = it.name
                currWallet.chainId = it.id
                ParticleWallet.setWalletInfo(currWallet)
                selectedWallet(currWallet)
                aaMode = false/*不可用AA*/
                val service = ParticleNetwork.getRegisterAAServices().values.toList().first {
                    it.getIAAProvider().supportedChainIds.contains(ParticleNetwork.chainId)
                }
                ParticleNetwork.setAAService(service)
                val allWallets = DBService.walletInfoDao.getAllWallets()
                val hexStrEns = allWallets.filter {
                    val address = resolveAddress(it)
                    address.isHexStr()
                }

                // Unlike the branch above, the current wallet's address is not appended;
                // selectedWallet stored that wallet just before this query.
                val addresses = hexStrEns.map {
                    resolveAddress(it)
                }
                val allProvidersSmartAccounts = ParticleNetwork.getAAService().getAllProvidersSmartAccounts(addresses)
                (allProvidersSmartAccounts?.isNotEmpty() == true).let {
                    aaMode = it
                }
            } ?: let {
                aaMode = false/*不可用AA*/
            }
        }
        // Only false disables AA mode; null (AA off) and true leave the service state as it is.
        if (aaMode?.not() == true) {
            ParticleNetwork.getAAService().disableAAMode()
        }
        return aaMode
    }
}
