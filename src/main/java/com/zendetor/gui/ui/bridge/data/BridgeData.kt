/*
 * Holds the chain, token and amounts picked in a bridge form and turns them into display labels,
 * falling back to prompt strings when nothing is picked yet.
 */
package com.zendetor.gui.ui.bridge.data

import android.content.Context

import androidx.annotation.Keep

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.gui.R
import com.zendetor.gui.resolveTokenSymbol

import network.particle.chains.ChainInfo

@Keep
data class BridgeData(
    var chainInfo: ChainInfo?,
    var tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates? = null,
    var splToken: SplToken? = null,
    var uiAmount: String = "",
    var uiAmountUsd: String = "",
) {
    /**
     * Removes " Mainnet" from the chain's full name, so "Ethereum Mainnet" shows as "Ethereum";
     * with no chain, the select-network prompt is returned.
     */
    fun getNetworkName(context: Context): String {
        return chainInfo?.fullname?.replace(
            " Mainnet",
            ""
        ) ?: context.getString(R.string.pn_select_network)
    }

    fun getTokenName(context: Context): String {
        // The joined token info wins over splToken; if it is present but yields no symbol, the
        // result is an empty string, not the prompt.
        return if (tokenInfoJoinSplTokenRates?.tokenInfo != null) {
            tokenInfoJoinSplTokenRates?.tokenInfo?.resolveTokenSymbol() ?: ""
        } else {
            splToken?.symbol ?: context.getString(R.string.pn_select_token)
        }
    }
}
