/*
 * Turns a fetched token list into SplToken rows and stores them in one batch through the DAO. Logo
 * URLs get the image-processing query appended unless they end in svg, and an empty logo stays
 * empty. The chain name comes from the given ChainInfo, lowercased, or from the current network
 * when none is given.
 */
package com.zendetor.api.service

import android.text.TextUtils
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.base.ParticleNetwork
import java.util.Locale
import network.particle.chains.ChainInfo

internal object SplTokenService {

    val oosProcess = "?x-oss-process=image/resize,w_200,h_200,limit_0/circle,r_100/format,webp";

    private fun isSvg(url: String): Boolean {
        // Checks only the suffix, so a URL with a query string after .svg does not count as svg
        // and gets the query appended.
        return url.endsWith("svg");
    }

    suspend fun insertSplToken(allTokens: SplTokenList, chainInfo: ChainInfo?) {
        val tokens = ArrayList<SplToken>()
        for (token in allTokens.tokens) {

            var logo: String = if (!TextUtils.isEmpty(token.logoURI)) {
                if (!isSvg(token.logoURI)) {
                    token.logoURI + oosProcess;
                } else {
                    token.logoURI;
                }
            } else {
                ""
            }

            val splToken = SplToken(
                chainInfo?.name?.lowercase(Locale.ROOT) ?: ParticleNetwork.getChainName(),
                token.chainId,
                token.address,
                token.symbol,
                token.decimals,
                token.name,
                logo
            )
            tokens.add(splToken)
        }
        DBService.splTokenDao.insertAll(tokens)
    }

}
