/*
 * Refreshes a wallet's tokens and NFTs for a chain. On a non-EVM network it passes only the wallet
 * address to the solana service. On EVM it gathers token addresses from several sources and asks
 * the evm service for tokens and NFTs with that list. Afterwards, when display addresses are
 * enabled, each one held in the token table but missing from the wallet's token table is inserted.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo
import java.math.BigInteger
import kotlin.math.pow

object TokenListLoader2 {

    suspend fun loadWalletTokens(chainInfo: ChainInfo?) {
        // A null chainInfo falls back to the current network's chain name and id, and a given name
        // is lowercased.
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        // The EVM check reads the current network even when chainInfo names a different chain.
        if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getTokensAndNFTs(ParticleWallet.getWalletAddress())
            return
        }
        // The same address may arrive from several sources, and nothing here removes the
        // duplicates.
        val addressList: MutableList<String> = ArrayList()
        // token addresses already stored for this wallet and chain
        DBService.tokenInfoDao.getAllTokenInfo(
            ParticleWallet.getWalletAddress(), chainName, chainId
        ).forEach {
            // The native entry has no contract address, so it is left out of the list.
            if (it.tokenInfo.address != "native") {
                addressList.add(it.tokenInfo.address)
            }
        }
        //add displayTokenAddresses
        if (ParticleWalletSetting.isDisplayTokenAddress()) {
            addressList.addAll(ParticleWalletSetting.getDisplayTokenAddresses())
        }
        //add priorityTokenAddresses
        if (ParticleWalletSetting.isPriorityTokenAddress()) {
            addressList.addAll(ParticleWalletSetting.getPriorityTokenAddresses())
        }
        val supportList =
            DBService.splTokenDao.getTokenList(chainName, chainId)
        // Only support-list entries whose source is 1 are added.
        supportList.filter { it.source == 1 }
            .let { s ->
            val tempList = s.map { it.address }
            if (tempList.isNotEmpty()) {
                addressList.addAll(tempList)
            }
        }
        ParticleNetwork.evm
            .getTokensAndNFTsWithTokenAddress(
        ParticleWallet.getWalletAddress(), addressList, chainInfo
        )
        //display tokens
        if (!ParticleWalletSetting.isDisplayTokenAddress()) return
        // Display addresses with no row in the token table are skipped, and if none match, nothing
        // is inserted.
        val splTokenList = mutableListOf<SplToken>()
        ParticleWalletSetting.getDisplayTokenAddresses().forEach { address ->
            DBService.splTokenDao
                .getSplToken(chainName, chainId, address)
                ?.let { splTokenList.add(it) }
        }
        if (splTokenList.isEmpty()) return
        // store display tokens that the wallet's token table does not hold yet
        for (splToken in splTokenList) {
            val tokenInfo = DBService.tokenInfoDao.getWalletTokenByAddress(
                ParticleWallet.getWalletAddress(), chainName, chainId, splToken.address
            )
            if (tokenInfo == null) {
                // The row starts with a zero balance. Its last value is 10 raised to the token's
                // decimals, built through a double, so 6 decimals gives 1000000.
                val token = TokenInfo(
                    ParticleWallet.getWalletAddress(),
                    chainName,
                    chainId,
                    splToken.address,
                    splToken.symbol,
                    BigInteger.valueOf(0L),
                    splToken.decimals,
                    1,
                    System.currentTimeMillis(),
                    java.math.BigDecimal.valueOf(
                        10.0.pow(
                            splToken.decimals.toDouble()
                        )
                    ).toBigInteger()
                )
                DBService.tokenInfoDao.insert(token)
            }
        }
    }
}
