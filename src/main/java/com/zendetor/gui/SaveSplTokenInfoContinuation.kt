/*
 * Records a choice to show or hide an SPL token for the current wallet and chain. The stored token
 * row is found by owner, chain name, chain id and token address. If the row exists, its display
 * state is flipped and its update time refreshed. If no row exists, a new one is inserted as
 * displayed with a zero amount.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.pow

internal suspend fun saveSplTokenInfo(nowJoinTokenInfo: SplTokenJoinTokenInfo) {
    val tokenInfoDao = DBService.tokenInfoDao
    val ownerAddress = ParticleWallet.getWalletAddress()
    val chainName = ParticleNetwork.chainName
    val chainId = ParticleNetwork.chainId
    // The join result must carry an SPL token, and a null one throws here before any database work
    // is done.
    val tokenAddress = nowJoinTokenInfo.splToken!!.address
    val dbTokenInfo = tokenInfoDao.getWalletTokenByAddress(
        ownerAddress = ownerAddress,
        chainName = chainName,
        chainId = chainId,
        address = tokenAddress
    )
    if (dbTokenInfo != null) {
        // abs(state - 1) swaps 1 and 0, so a shown token (1) becomes hidden (0) and a hidden one
        // becomes shown.
        val displayState = abs((dbTokenInfo.displayState) - 1)
        val tokenInfoDao = DBService.tokenInfoDao
        val ownerAddress = ParticleWallet.getWalletAddress()
        val chainName = ParticleNetwork.chainName
        val chainId = ParticleNetwork.chainId
        val tokenAddress = nowJoinTokenInfo.splToken!!.address
        tokenInfoDao.updateState(
            ownerAddress = ownerAddress,
            chainName = chainName,
            chainId = chainId,
            tokenAddress = tokenAddress,
            tokenState = displayState,
            updateTime = System.currentTimeMillis()
        )
    } else {
        DBService.tokenInfoDao.insert(
            TokenInfo(
                ownerAddress = ParticleWallet.getWalletAddress(),
                chainName = ParticleNetwork.chainName,
                chainId = ParticleNetwork.chainId,
                address = nowJoinTokenInfo.splToken!!.address,
                symbol = nowJoinTokenInfo.splToken!!.symbol,
                amount = BigInteger.ZERO,
                decimals = nowJoinTokenInfo.splToken!!.decimals,
                displayState = 1,
                updateTime = System.currentTimeMillis(),
                divideDecimals = (10.0.pow(nowJoinTokenInfo.splToken!!.decimals)).toBigDecimal().toBigInteger()
            )
        )
    }
}
