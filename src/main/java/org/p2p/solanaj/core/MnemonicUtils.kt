package org.p2p.solanaj.core

import org.p2p.solanaj.utils.TweetNaclFast

object MnemonicUtils {
    /**
     * A new 12-word BIP-39 (English) mnemonic from 128 random bits.
     */
    fun generateMnemonic(): List<String> =
        org.web3j.crypto.MnemonicUtils.generateMnemonic(TweetNaclFast.randombytes(16)).split(" ")
}
