/*
 * Declares the suspend queries on the wallets added to the SDK, implemented in WalletInfoDao_Impl.
 * A row is matched by address together with walletName. deleteWallet, getWallet and isAddressExist
 * compare addresses without regard to case, but walletName must match exactly. Selection is an
 * isSelected flag that updateSelectedStatus clears on every row.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.WalletInfo

/**
 * Queries of wallet_info (the wallets added to the SDK); walletName is the connect adapter's name.
 */
@Dao
interface WalletInfoDao {
    suspend fun getAllWallets(): List<WalletInfo>
    suspend fun getWalletByName(walletName: String): List<WalletInfo>
    suspend fun getConnectWallet(walletNames: List<String>): List<WalletInfo>
    suspend fun getConnectWalletBySortKey(walletNames: List<String>): List<WalletInfo>
    suspend fun getSelectedWallet(): WalletInfo?
    suspend fun isAddressExist(address: String, walletName: String): Boolean
    suspend fun updateWallet(wallet: WalletInfo)
    suspend fun deleteWallet(address: String, walletName: String)
    suspend fun deleteWalletByType(walletName: String)
    suspend fun getAllWalletsByType(walletName: String): List<WalletInfo>
    suspend fun getWallet(address: String, walletName: String): WalletInfo?
    suspend fun updateSelectedStatus()
    suspend fun addWallet(wallet: WalletInfo)
}
