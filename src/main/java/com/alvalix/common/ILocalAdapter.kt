package com.alvalix.common

import com.alvalix.common.model.Account

/**
 * An adapter whose keys are kept on this device, so they can be imported and exported.
 */
interface ILocalAdapter {
    suspend fun exportWalletPrivateKey(address: String): String?

    /**
     * Throws [com.alvalix.common.model.WalletImportedException] when the wallet is already stored.
     */
    suspend fun importWalletFromMnemonic(mnemonic: String): Account

    suspend fun importWalletFromPrivateKey(privateKey: String): Account
}
