/*
 * Wraps static helpers of Java classes as top-level Kotlin functions, extension functions and
 * extension properties, each of which delegates straight to one call and keeps no state. Where a
 * plain function and an extension take the same type, both would compile to the same static JVM
 * signature, so one of each pair carries @JvmName to keep the file compiling. @file:JvmName makes
 * Java callers see all of them on a class named GuiExtensions.
 */
@file:JvmName("GuiExtensions")

package com.zendetor.gui

import android.content.Context
import android.widget.EditText

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.WalletInfo

import network.particle.chains.ChainInfo

/*
 * Kotlin entry points for helpers that live in Java *Kt classes (ChainInfoKt, WalletInfoKt,
 * TransactionInfoKt, EditTextExtensionsKt, TokenAmountFormatter, TokenUtils, ConvertUtils), in
 * the forms the Kotlin screens call them: as extensions or as plain functions.
 */

val CHAIN_ORDER: Comparator<ChainInfo>
    /**
     * The cast is unchecked: at runtime only the Comparator type is verified, so a comparator
     * built for another element type fails only when compare runs.
     */
    @Suppress("UNCHECKED_CAST")
    get() = ChainInfoKt.CHAIN_ORDER as Comparator<ChainInfo>

fun getChainIcon(chainInfo: ChainInfo?): String = ChainInfoKt.getChainIcon(chainInfo)

/**
 * Without this name, the extension would compile to getChainIcon(ChainInfo), the same JVM
 * signature as the function above, and the file would not compile.
 */
@JvmName("chainIcon")
fun ChainInfo?.getChainIcon(): String = ChainInfoKt.getChainIcon(this)

fun getNativeChainIcon(chainInfo: ChainInfo?): String = ChainInfoKt.getNativeChainIcon(chainInfo)

@JvmName("nativeChainIcon")
fun ChainInfo?.getNativeChainIcon(): String = ChainInfoKt.getNativeChainIcon(this)

/**
 * The return type is non-null, so a null from the Java side fails at this call with a
 * NullPointerException instead of later in the caller.
 */
fun getChainInfo(chainName: String, chainId: Long): ChainInfo = ChainInfoKt.getChainInfo(chainName, chainId)

fun getChainInfoById(chainId: Long): ChainInfo = ChainInfoKt.getChainInfoById(chainId)

/**
 * Returns Any, so callers must check the runtime type before they use the icon.
 */
fun getWalletIcon(walletName: String): Any = ChainInfoKt.getWalletIcon(walletName)

fun getTextOrDefault(editText: EditText, defaultValue: String): String =
    EditTextExtensionsKt.getTextOrDefault(editText, defaultValue)

@JvmName("textOrDefault")
fun EditText.getTextOrDefault(defaultValue: String): String =
    EditTextExtensionsKt.getTextOrDefault(this, defaultValue)

fun WalletInfo.resolveAddress(): String = WalletInfoKt.resolveAddress(this)

/**
 * Here the plain function takes the new JVM name, because the extension above would otherwise
 * share its signature.
 */
@JvmName("resolveAddressOf")
fun resolveAddress(walletInfo: WalletInfo): String = WalletInfoKt.resolveAddress(walletInfo)

/**
 * The receiver is nullable, so this can be called on a null WalletInfo, and the null is passed
 * straight to WalletInfoKt.
 */
fun WalletInfo?.isParticleWallet(): Boolean = WalletInfoKt.isParticleWallet(this)

@JvmName("isParticleWalletOf")
fun isParticleWallet(walletInfo: WalletInfo?): Boolean = WalletInfoKt.isParticleWallet(walletInfo)

fun getTransactionTitle(transInfo: TransInfoEvm, context: Context): String =
    TransactionInfoKt.getTransactionTitle(transInfo, context)

fun TransInfoEvm.isOutgoing(): Boolean = TransactionInfoKt.isOutgoing(this)

fun isApproval(transInfo: TransInfoEvm): Boolean = TransactionInfoKt.isApproval(transInfo)

/**
 * A computed property, so each read calls TransactionInfoKt again; the text is not cached.
 */
val TransInfoEvm.amountText: String
    get() = TransactionInfoKt.getAmountText(this)

val ChainInfo?.nativeChainIcon: String
    /**
     * The default getter name getNativeChainIcon clashes with the plain function, and
     * nativeChainIcon is taken by the extension function, so the getter needs a third JVM name.
     */
    @JvmName("nativeChainIconValue") get() = ChainInfoKt.getNativeChainIcon(this)

fun endsWithDot(value: String): Boolean = TokenAmountFormatter.endsWithDot(value)

@JvmName("stringEndsWithDot")
fun String.endsWithDot(): Boolean = TokenAmountFormatter.endsWithDot(this)

fun isValidAddress(address: String): Boolean = ConvertUtils.isValidAddress(address)

fun normalizeAmount(value: String): String = TokenAmountFormatter.normalizeNumberText(value)

fun formatTokenAmount(token: TokenInfoJoinSplTokenRates, suffix: String, decimals: Int): String =
    TokenAmountFormatter2.formatTokenAmount(token, suffix, decimals)

fun TokenInfo.resolveTokenSymbol(): String = TokenUtils.resolveTokenSymbol(this)
