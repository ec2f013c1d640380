/*
 * Adds chain-capability checks to ChainInfo and the fixed chain lists behind them. Most checks
 * rebuild their list on each call and test membership by equality. The ERC-4337 check instead asks
 * the AA provider for chain ids. The DApp swap map also supplies a per-chain URL. The last helper
 * tells whether an EVM token address string means the chain's native coin.
 */
package com.zendetor.base

import network.particle.chains.ChainInfo
import java.util.LinkedHashMap

val ChainInfo.rpcUrl: String
    get() = this.rpcUrl

/**
 * lowercase() is locale-independent, so "Tron" and "TRON" both match.
 */
val ChainInfo.isTron: Boolean
    get() = name.lowercase() == "tron"

val ChainInfo.isSupportedDID: Boolean
    get() = this in listOf(ChainInfo.ethereum, ChainInfo.polygon, ChainInfo.BNBChain, ChainInfo.tron)

val ChainInfo.isSupportedBuy: Boolean
    get() = ChainInfo.getSupportedBuyChains().contains(this)

val ChainInfo.isSupportedBridge: Boolean
    get() = ChainInfo.getSupportedBridgeChains().contains(this)

val ChainInfo.isSupportedSwap: Boolean
    get() = ChainInfo.getSupportedSwapChains().contains(this)

/**
 * Membership here tests the map's keys.
 */
val ChainInfo.isSupportedDAppSwap: Boolean
    get() = ChainInfo.getSupportedDAppSwapChains().contains(this)

/**
 * The && short-circuits, so the AA provider is only queried when AA mode is on, and chains are
 * matched by id rather than by object.
 */
val ChainInfo.isSupportedERC4337: Boolean
    get() = ParticleNetwork.isAAModeEnable() &&
        ParticleNetwork.getAAService().getIAAProvider().supportedChainIds.contains(this.id)

// Function forms of the checks above, as callers also call them.
@JvmName("isTronCall") fun ChainInfo.isTron(): Boolean = isTron
/**
 * Each property getter and its function form would otherwise compile to the same JVM method name,
 * so JvmName gives the functions distinct names.
 */
@JvmName("isSupportedDIDCall") fun ChainInfo.isSupportedDID(): Boolean = isSupportedDID
@JvmName("isSupportedBuyCall") fun ChainInfo.isSupportedBuy(): Boolean = isSupportedBuy
@JvmName("isSupportedBridgeCall") fun ChainInfo.isSupportedBridge(): Boolean = isSupportedBridge
@JvmName("isSupportedSwapCall") fun ChainInfo.isSupportedSwap(): Boolean = isSupportedSwap
@JvmName("isSupportedDAppSwapCall") fun ChainInfo.isSupportedDAppSwap(): Boolean = isSupportedDAppSwap
@JvmName("isSupportedERC4337Call") fun ChainInfo.isSupportedERC4337(): Boolean = isSupportedERC4337

/**
 * Null for any chain not in the DApp swap map.
 */
val ChainInfo.dAppSwapUrl: String?
    get() = ChainInfo.getSupportedDAppSwapChains()[this]

/**
 * A fixed list, separate from the provider-based isSupportedERC4337 check.
 */
fun ChainInfo.Companion.getSupportedERC437Chains(): List<ChainInfo> {
    return listOf(
        ethereum, polygon, BNBChain, BNBChainTestnet, arbitrumOne, arbitrumNova, optimism, avalanche, avalancheTestnet, base
    )
}

fun ChainInfo.Companion.getSupportedBuyChains(): List<ChainInfo> {
    return listOf(
        ethereum,
        BNBChain,
        opBNB,
        tron,
        arbitrumOne,
        optimism,
        polygon,
        solana,
        avalanche,
        zkSyncEra,
        celo,
        mantle,
        linea,
        base,
    )
}

fun ChainInfo.Companion.getSupportedSwapChains(): List<ChainInfo> {
    return listOf(
        solana,
        ethereum,
        avalanche,
        polygon,
        moonbeam,
        moonriver,
        BNBChain,
        fantom,
        arbitrumOne,
        aurora,
        optimism,
        OKTC,
        cronos,
        gnosis,
        celo,
        klaytn,
        zkSyncEra,
        mantle,
        manta,
        scroll,
        ZKFair,
        base,
        linea,
        merlin,
        polygonzkEVM,
    )
}

fun ChainInfo.Companion.getSupportedDAppSwapChains(): Map<ChainInfo, String> {
    // LinkedHashMap keeps insertion order, so iteration follows the put order below, and a new map
    // is built on each call.
    return LinkedHashMap<ChainInfo, String>().apply {
        put(harmony, "https://harmony.mochiswap.io/swap")
        put(KCC, "https://kuswap.finance/#/swap")
        put(platON, "https://dipoleswap.exchange/swap")
        put(thunderCore, "https://ttswap.space/#/swap")
        put(oasisEmerald, "https://app.yuzu-swap.com/#/swap")
        put(metis, "https://netswap.io/#/swap")
        put(arbitrumNova, "https://arbswap.io/?chainId=42170")
        put(confluxeSpace, "https://app.swappi.io/#/swap")
        put(MAPProtocol, "https://swap.hiveswap.io/#/swap")
    }
}

/**
 * The result is ordered by defaultComparator, not by the order written here.
 */
fun ChainInfo.Companion.getSupportedBridgeChains(): List<ChainInfo> {
    return listOf(
        ethereum,
        BNBChain,
        polygon,
        gnosis,
        fantom,
        OKTC,
        avalanche,
        arbitrumOne,
        optimism,
        moonbeam,
        moonriver,
        aurora,
        polygonzkEVM,
        base
    ).sortedWith(defaultComparator)
}

/**
 * Case-insensitive, so the all-zero address, the all-e address in any letter case, or "native" all
 * count as native.
 */
val String.isEvmNativeAddress: Boolean
    get() = "0x0000000000000000000000000000000000000000".equals(this, true) ||
        "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee".equals(this, true) ||
        "native".equals(this, true)
