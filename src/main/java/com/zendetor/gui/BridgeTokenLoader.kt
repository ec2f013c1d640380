/*
 * Builds the list of tokens offered on the bridge token choice screen and shows it in that
 * screen's recycler view. load first refreshes token data, then reads the wallet's tokens for the
 * chain from the local database. It fetches the bridge's supported tokens, stores them as SplToken
 * rows, and keeps only wallet tokens the bridge supports (or the native token) that hold a large
 * enough balance. The kept tokens are sorted and handed to a BridgeTokenAdapter. Tapping an item
 * returns its address to the calling screen and closes the activity.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.ChainUtils
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.ParticleLogger
import java.math.BigInteger
import kotlin.math.pow

class BridgeTokenLoader(
    private val activity: PNBridgeTokenChoiceActivity
) {
    /**
     * Any exception is printed and the empty view shown, and the loading dialog is hidden in every
     * case by the finally block.
     */
    suspend fun load() {
        try {
            val chainInfo = ChainUtils.getChainInfo(activity.chainId)
            // Each refresh has its own try, so a failure in the first still lets the second run,
            // and neither stops the database read below.
            try {
                TokenListLoader.fetchTokenList(chainInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                TokenListLoader2.loadWalletTokens(chainInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val tokenInfoDao = DBService.tokenInfoDao
            val walletAddress = ParticleWallet.getWalletAddress()
            val chainName =
                chainInfo.name.lowercase()
            val chainId = chainInfo.id
            // The source filter passed to the query follows the hide-suspicious setting, so the
            // same query serves both modes.
            val splTokenStatues = if (ParticleWalletSetting.isHideSuspiciousToken) {
                SplTokenSource.hiddenSuspicious()
            } else {
                SplTokenSource.all()
            }
            val allTokens: List<TokenInfoJoinSplTokenRates> =
                tokenInfoDao.getAllTokenChoiceList(
                    walletAddress,
                    chainName,
                    chainId,
                    splTokenStatues
                )

            // This bridge list is used twice: its entries are cached as SplToken rows, and its
            // addresses decide which wallet tokens are kept.
            val tokenListUtilEvm =
                ParticleNetwork.evm.particleBridgeGetTokens(activity.chainId)
            ParticleLogger.log("allTokens: $allTokens")

            // Sized to the bridge list because exactly one SplToken is built per bridge entry.
            val splTokenList =
                ArrayList<SplToken>(tokenListUtilEvm.size)
            for (tokenItem in tokenListUtilEvm) {
                val splToken = SplToken(
                    chainName,
                    chainId,
                    tokenItem.address,
                    tokenItem.symbol,
                    tokenItem.decimals,
                    tokenItem.name,
                    tokenItem.logoURI
                )
                splTokenList.add(splToken)
            }

            val splTokenDao = DBService.splTokenDao
            // The insert happens after allTokens was read, so these rows play no part in this
            // call's list.
            splTokenDao.insertAll(splTokenList)

            // keep tokens supported by the bridge, plus the native token
            activity.tokens =
                ArrayList<TokenInfoJoinSplTokenRates>().apply {
                    for (token in allTokens) {
                        // Addresses are compared ignoring case, so mixed-case and lowercase forms
                        // of one address match; each wallet token scans the whole bridge list.
                        val anyMatch = tokenListUtilEvm.any { item ->
                            item.address.equals(token.tokenInfo.address, ignoreCase = true)
                        }
                        // A native token is kept even when the bridge list has no entry for it.
                        if (anyMatch || token.tokenInfo.isNative) {
                            add(token)
                        }
                    }
                }

            // 18-decimal tokens need more than 1 gwei, others any positive amount
            activity.tokens =
                ArrayList<TokenInfoJoinSplTokenRates>().apply {
                    for (token in activity.tokens) {
                        if (token.tokenInfo.decimals == 18) {
                            // The threshold is 10.0.pow(9.0) as a Long, 1,000,000,000. An
                            // 18-decimal token with amount 1,000,000,000 is dropped and one with
                            // 1,000,000,001 is kept; a 6-decimal token with amount 1 is kept.
                            if (token.tokenInfo.amount.compareTo(
                                    BigInteger.valueOf(
                                        10.0.pow(9.0).toLong()
                                    )
                                ) > 0
                            ) {
                                add(token)
                            }
                        } else if (token.tokenInfo.amount.compareTo(
                                BigInteger.ZERO
                            ) > 0
                        ) {
                            add(token)
                        }
                    }
                }

            // sortedWith returns a new list ordered by tokenRateComparator, and that list replaces
            // the filtered one.
            activity.tokens =
                activity.tokens
                    .sortedWith(TokenComparators.tokenRateComparator)

            // The adapter is stored on the activity and filled before it is attached, so the first
            // layout already shows the sorted tokens.
            val tokenListAdapter = BridgeTokenAdapter()
            activity.tokenListAdapter = tokenListAdapter
            tokenListAdapter.setList(activity.tokens)
            activity.binding.recyclerView.adapter = tokenListAdapter
            tokenListAdapter.setOnItemClickListener { adapter, view, position ->
                onTokenItemClick(activity, adapter, view, position)
            }

            // An empty list after filtering shows the no-record view with its subtitle. Otherwise
            // the view is hidden, which clears an empty state left by an earlier load.
            if (activity.tokens.isEmpty()) {
                activity.binding.noRecordLayout.root.visibility = View.VISIBLE
                activity.binding.noRecordLayout.setSubtitle(activity.getString(R.string.pn_search_no_record))
            } else {
                activity.binding.noRecordLayout.root.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
            activity.binding.noRecordLayout.root.visibility = View.VISIBLE
            activity.binding.noRecordLayout.setSubtitle(activity.getString(R.string.pn_search_no_record))
        } finally {
            LoadingDialog.hide()
        }
    }

    companion object {
        fun onTokenItemClick(
            activity: PNBridgeTokenChoiceActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View?,
            position: Int
        ) {
            // The cast expects the adapter to hold TokenInfoJoinSplTokenRates items, which is what
            // load gives BridgeTokenAdapter.
            val item = adapter.getItem(position) as TokenInfoJoinSplTokenRates
            // Only the token address goes back, under the key "SEARCH_ITEM_RESULT", which the
            // caller must read with the same key.
            val intent = Intent()
            intent.putExtra(
                "SEARCH_ITEM_RESULT",
                item.tokenInfo.address
            )
            // The result is set before finish so the starting screen receives RESULT_OK with the
            // address.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
