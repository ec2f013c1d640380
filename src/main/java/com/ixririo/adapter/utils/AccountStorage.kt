/*
 * Keeps accounts as a list of JSON strings under one preference key, and the other methods read
 * that whole list through loadAccounts before acting. Writes replace the full list: saveAccount
 * appends only when no stored public key matches ignoring case, and removeAccount drops the first
 * match. Most methods lock on the object, and because JVM monitors are reentrant, the nested
 * loadAccounts calls do not block.
 */
package com.ixririo.adapter.utils

import com.alvalix.common.utils.PrefUtils
import com.google.gson.reflect.TypeToken
import com.zendetor.base.utils.GsonUtils

/**
 * AccountStorage
 *
 * Solana 钱包账户的本地缓存存储类, 账户以JSON形式保存在偏好设置中.
 */
object AccountStorage {

    private const val solanaWalletsPref = "solana-wallets-storage"

    // 存储(已存在相同PublicKey的账户时不做处理)
    fun saveAccount(
        publicKey: String,
        privateKey: String,
        mnemonic: String? = null
    ) = synchronized(this) {

        val cachedAccount = loadAccounts()
        // The match ignores case, so saving "AbC" when "abc" is stored writes nothing.
        if (cachedAccount.none {
                it.publicKey.equals(
                    publicKey, ignoreCase = true
                )
            })
            PrefUtils.putList(
                solanaWalletsPref,
                cachedAccount.toMutableList().apply { add(CachedAccount(publicKey, privateKey, mnemonic)) }
                    .map { GsonUtils.toJson(it) }
            )
    }

    // 读取
    fun loadAccounts(): List<CachedAccount> = synchronized(this) {
        PrefUtils.getList(solanaWalletsPref)
            .mapNotNull {
                // Entries that Gson parses to null are dropped rather than returned.
                GsonUtils.getGson().fromJson<CachedAccount>(it , object : TypeToken<CachedAccount>() {}.type)
            }
    }

    // 获取已经存储的指定账户
    fun getAccount(publicKey: String): CachedAccount? =
        loadAccounts().firstOrNull { it.publicKey.equals(publicKey, ignoreCase = true) }

    // 指定账户是否存在
    fun hasAccount(publicKey: String): Boolean = synchronized(this) {
        loadAccounts().any { it.publicKey.equals(publicKey, ignoreCase = true) }
    }

    // 删除指定账户
    fun removeAccount(publicKey: String): Boolean = synchronized(this) {
        val cachedAccounts = loadAccounts()
        val cachedAccount = cachedAccounts.firstOrNull { it.publicKey.equals(publicKey, ignoreCase = true) }
        if (cachedAccount != null) {
            // Removal uses data class equality with the entry found above.
            PrefUtils.putList(
                solanaWalletsPref,
                cachedAccounts.toMutableList().apply { remove(cachedAccount) }.map { GsonUtils.toJson(it) })
            true
        } else false
    }
}
