/*
 * Holds a fixed set of mobile wallet presets as companion constants, each pairing a display name
 * with an Android package name and a URL scheme. Being a data class, two presets are equal only
 * when all three fields match.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class MobileWCWallet(
    val name: String,
    val packageName: String,
    val scheme: String,
) {
    companion object {
        val None = MobileWCWallet("", "", "")
        val MetaMask = MobileWCWallet("MetaMask", "io.metamask", "metamask")
        val Rainbow = MobileWCWallet("Rainbow", "me.rainbow", "rainbow")
        val Trust = MobileWCWallet("Trust", "com.wallet.crypto.trustapp", "trust")
        val ImToken = MobileWCWallet("ImToken", "im.token.app", "imtokenv2")
        val BitKeep = MobileWCWallet("BitKeep", "com.bitkeep.wallet", "bitkeep")
        /**
         * Shares package and scheme with BitKeep, and only the name differs, so the two presets
         * are still unequal.
         */
        val Bitget = MobileWCWallet("Bitget", "com.bitkeep.wallet", "bitkeep")
        val ParticleWalletConnect =
            MobileWCWallet("ParticleWalletConnect", "network.particle.auth", "particlewallet")
        /**
         * Same name and scheme as ParticleWalletConnect, and only the package name differs.
         */
        val ParticleWalletConnectDebug =
            MobileWCWallet(
                "ParticleWalletConnect",
                "network.particle.auth.debug",
                "particlewallet"
            )
        val MathWallet =
            MobileWCWallet("MathWallet", "com.mathwallet.android", "mathwallet")
        val TokenPocket =
            MobileWCWallet("TokenPocket", "vip.mytokenpocket", "tpoutside")
        /**
         * Zerion, Bitpie, ZenGo, Alpha and TTWallet all use the scheme wc, so that scheme alone
         * cannot tell them apart.
         */
        val Zerion = MobileWCWallet("Zerion", "io.zerion.android", "wc")
        val Coin98 = MobileWCWallet("Coin98", "coin98.crypto.finance.media", "coin98")
        val Bitpie = MobileWCWallet("Bitpie", "com.bitpie", "wc")
        val ZenGo = MobileWCWallet("ZenGo", "com.zengo.wallet", "wc")
        val Alpha = MobileWCWallet("Alpha", "io.stormbird.wallet", "wc")
        val TTWallet = MobileWCWallet("TTWallet", "com.thundercore.mobile", "wc")
    }
}
