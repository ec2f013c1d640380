/*
 * Builds the bridge token picker list for the activity's chain. If no displayed tokens are stored
 * for the wallet, it fills the local token tables first. It then reads wallet balances, fetches
 * bridge-supported tokens from the network, caches them as SplToken rows, attaches balances and
 * rates, sorts them and binds a new adapter. Tapping an item returns its address as the activity
 * result. Any exception is printed, and the loading dialog is hidden either way.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.utils.ChainUtils
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import com.zendetor.gui.view.LoadingDialog
import java.math.BigInteger
import java.util.Locale

class TokenChoiceLoader(
    private val activity2: PNBridgeTokenChoiceActivity
) {
    suspend fun load() {
        try {
            val targetChain = ChainUtils.getChainInfo(activity2.chainId)
            val currentChain = targetChain.name.lowercase(Locale.ROOT)
            val chainId = targetChain.id

            DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                currentChain,
                chainId
            ).let {
                // A count of zero or less means nothing is stored for this wallet and chain.
                // Failures here are only printed, so the bridge list still loads, with zero
                // balances.
                if (it <= 0) {
                    try {
                        TokenListLoader.fetchTokenList(targetChain)
                        TokenListLoader2.loadWalletTokens(targetChain)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The suspicious-token setting chooses which token sources count toward balances.
            val realTokens = DBService.tokenInfoDao.getAllTokenChoiceList(
                ParticleWallet.getWalletAddress(),
                currentChain,
                chainId, if (ParticleWalletSetting.isHideSuspiciousToken) {
                    SplTokenSource.hiddenSuspicious()
                } else {
                    SplTokenSource.all()
                }
            ).associate { it.tokenInfo.address to it.tokenInfo.amount }

            val bridgeResponse =
                ParticleNetwork.evm.particleBridgeGetTokens(activity2.chainId)

            // Caches every bridge token as an SplToken row for this chain name and id.
            DBService.splTokenDao.insertAll(bridgeResponse.map {
                SplToken(
                    currentChain,
                    chainId,
                    it.address,
                    it.symbol,
                    it.decimals,
                    it.name,
                    it.logoURI
                )
            })
            activity2.filteredTokens = bridgeResponse
            // A token with no stored balance gets BigInteger.ZERO, so amount is never null after
            // this loop.
            for (token in activity2.filteredTokens) {
                // Balances of native tokens are stored under the "native" key
                token.amount = realTokens[if (token.address.isEvmNativeAddress) "native" else token.address]
                    ?: BigInteger.ZERO
            }
            // Each token is rebuilt with its rate, which is looked up by the token's own address
            // and falls back to 0.0 when no rate is stored.
            activity2.filteredTokens = activity2.filteredTokens.map {
                BridgeSupportedToken(
                    it.address,
                    it.decimals,
                    it.name,
                    it.symbol,
                    it.logoURI,
                    it.chainId,
                    it.amount,
                    DBService.ratesDao.getRate(
                        currentChain,
                        targetChain.id,
                        it.address
                    ) ?: 0.0
                )
            }
            activity2.filteredTokens = activity2.filteredTokens.sortedWith(BridgeTokenComparator)

            // A fresh adapter is made on every load, replacing any earlier one on the recycler
            // view.
            activity2.searchAdapter = BridgeTokenAdapter2()
            activity2.searchAdapter!!.setList(activity2.filteredTokens)
            activity2.searchAdapter!!.setEmptyView(R.layout.pn_view_no_record_center)

            activity2.binding.recyclerView.adapter = activity2.searchAdapter

            activity2.searchAdapter?.setOnItemClickListener { adapter, view, index ->
                returnSelectedToken(activity2, adapter, view, index)
            }
        } catch (e: Exception) {
            // An exception part-way leaves earlier assignments, such as filteredTokens, in place.
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike, so the dialog never stays open after load returns
            // or throws.
            LoadingDialog.hide()
        }
    }

    companion object {
        /**
         * Sends the tapped token's address back under the SEARCH_ITEM_RESULT key with RESULT_OK,
         * then closes the activity. The cast expects the adapter to hold BridgeSupportedToken
         * items.
         */
        fun returnSelectedToken(
            activity: PNBridgeTokenChoiceActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val selectedToken = adapter.getItem(position) as BridgeSupportedToken
            val resultIntent = Intent().apply {
                putExtra("SEARCH_ITEM_RESULT", selectedToken.address)
            }
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
