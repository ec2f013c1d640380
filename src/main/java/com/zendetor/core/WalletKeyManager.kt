/*
 * Keeps wallet private keys under two layers of encryption. The inner layer is a local key and the
 * outer layer is a key derived from a KMS data key, and both derived keys are cached in
 * UserInfoStorage. decryptWallet removes the layers, or calls KMS directly for KMS_AES wallets.
 * encryptWalletKey and setMasterPassword re-wrap keys, and createCurrChainWallet and
 * setMasterPassword create key pairs through the MPC service. UserApiService is updated first, and
 * UserData and the cached keys change only after the server accepts the change. decodeToUtf8 keeps
 * its window in the shared DecompressBuffer, so each result depends on the output of earlier
 * calls.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.UpdateWallet
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.WalletData
import com.zendetor.auth.data.WalletEncryptedType
import com.zendetor.auth.data.WalletOriginal
import com.zendetor.auth.data.req.UpdateUserWalletsReq
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.Base64Utils
import com.zendetor.core.Helper.decryptData
import com.zendetor.core.Helper.encryptData
import com.zendetor.core.Helper.generateKey
import com.zendetor.mpc.data.AuthParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WalletKeyManager {

    suspend fun getLocalKmsDataKey(
        userData: UserData,
        encryptedKmsDataKey: String
    ): String {
        // The cached derived key is stored under UserInfoStorage.uuid rather than userData.uuid.
        // It is read from plain storage or from PrefsHolder, depending on encryptedMode.
        var kmsDataKey =
            if (!UserInfoStorage.encryptedMode) UserInfoStorage.storage.getString(UserInfoStorage.uuid + "LocalKMSDataKey")
            else PrefsHolder.get(UserInfoStorage.uuid + "LocalKMSDataKey")
        // KMS is called only when nothing is cached, so cognitoResult!! can throw only in that
        // case. The decrypt runs on the IO dispatcher, and the plaintext becomes a key bound to
        // userData.uuid before it is cached.
        if (kmsDataKey.isNullOrEmpty()) {
            val cognitoResult = userData.cognitoResult!!
            val plainKey =
                withContext(Dispatchers.IO) { decryptWithKms(cognitoResult, encryptedKmsDataKey) }
            kmsDataKey = plainKey.generateKey(userData.uuid)
            UserInfoStorage.saveLocalKmsDataKey(kmsDataKey)
        }
        return kmsDataKey
    }

    suspend fun encryptWalletKey(
        userData: UserData,
        walletData: WalletData,
        encryptDataKey1: String,
        encryptDataKey2: String
    ): String {
        // The key is first unwrapped with the wallet's current scheme, so both KMS_AES wallets and
        // locally layered wallets can be re-wrapped.
        var walletKey = decryptWallet(userData, walletData)
        // EVM shares are refreshed through the MPC service before wrapping, so the stored result
        // is the refreshed share rather than the one just decrypted.
        if (walletData.isEvm) {
            walletKey = Ecdsa.from(walletKey)
                .refresh("https://api.mpc-service.example", AuthParam.primary(userData, null))
                .to()
        }
        // encryptDataKey1 is the inner layer and encryptDataKey2 the outer one. Readers must
        // decrypt with key 2 first, as verifyWalletKey does.
        return walletKey.encryptData(encryptDataKey1).encryptData(encryptDataKey2)
    }

    suspend fun decryptWallet(userData: UserData, walletData: WalletData): String {
        val kmsLocalKey: String
        val kmsLocalKmsDataKey: String
        // KMS_AES wallets are decrypted by KMS with no local layers. EVM plaintext arrives Base64
        // encoded and is then expanded through decodeToUtf8.
        if (walletData.encryptedType == WalletEncryptedType.KMS_AES.value) {
            val cognitoResult = userData.cognitoResult!!
            val encryptedData = walletData.encryptedData!!
            val plainKey = withContext(Dispatchers.IO) {
                decryptWithKms(cognitoResult, encryptedData)
            }
            return if (walletData.isEvm) decodeToUtf8(Base64Utils.decode(plainKey)) else plainKey
        } else {
            // Other wallets use two layers: the local KMS data key is outer and the local key is
            // inner, the reverse of the order in which createCurrChainWallet applies them.
            // getLocalKey throws here if the key is missing and a master password exists.
            kmsLocalKey = getLocalKey(userData.uuid)
            kmsLocalKmsDataKey =
                getLocalKmsDataKey(userData, walletData.encryptedKmsDataKey ?: "")
        }
        return walletData.encryptedData!!.decryptData(kmsLocalKmsDataKey).decryptData(kmsLocalKey)
    }

    // Expands back-references into the shared output buffer and decodes the new bytes as UTF-8.
    // An incomplete UTF-8 sequence at the end is kept back for the next call.
    private fun decodeToUtf8(input: ByteArray): String {
        // Capacity is four times the input, with a floor of 1024 bytes. For example, 300 input
        // bytes give 1200.
        val capacity = maxOf(input.size * 4, 1024)
        val start: Int
        if (DecompressBuffer.buffer == null) {
            DecompressBuffer.buffer = ByteArray(capacity)
            start = 0
        } else {
            // Keep up to the last 32767 bytes for back-references
            start = minOf(DecompressBuffer.size, 32767)
            // The kept history moves to the front of a new buffer and size restarts at start. A
            // two-byte offset reaches at most 32767 back, matching this window.
            val old = DecompressBuffer.buffer!!
            val from = DecompressBuffer.size - start
            val resized = ByteArray(capacity + start)
            System.arraycopy(old, from, resized, 0, start)
            DecompressBuffer.buffer = resized
            DecompressBuffer.size = start
            // Bytes held back by the previous call are appended after start, so they complete
            // their character at the head of this call's result.
            val pending = DecompressBuffer.pending
            if (pending != null) {
                val count = pending.size
                for (index in 0 until count) {
                    DecompressBuffer.append(DecompressBuffer.pending!![index])
                }
                DecompressBuffer.pending = null
            }
        }
        val length = input.size
        var pos = 0
        while (pos < length) {
            val b = input[pos]
            val unsigned = b.toInt() and 0xff
            // A byte below 0xC0, meaning its top two bits are not both set, is copied as a
            // literal.
            if (unsigned ushr 6 != 3) {
                DecompressBuffer.append(unsigned.toByte())
                pos++
                continue
            }
            // Bytes from 0xC0 to 0xDF give type 6 and bytes from 0xE0 up give type 7. The
            // following byte decides whether this is a UTF-8 lead byte or a back-reference.
            val type = unsigned ushr 5
            val next = pos + 1
            require(next < length) { "Truncated back-reference" }
            var offset = input[next].toInt() and 0xff
            // If the following byte has its high bit set, the lead byte is kept as a literal. The
            // loop then advances by one, so the following byte is examined on its own.
            if (offset ushr 7 == 1) {
                DecompressBuffer.append(unsigned.toByte())
            } else {
                val count = b.toInt() and 0x1f
                // Type 6 takes the next byte as a 1–127 offset and consumes two bytes. Type 7
                // joins it with one more byte and consumes three. For example, E4 01 00 copies 4
                // bytes from 256 back, with the count taken from the low five bits.
                if (type == 6) {
                    pos = next
                } else {
                    pos += 2
                    require(pos < length) { "Truncated back-reference" }
                    offset = (offset shl 8) or (input[pos].toInt() and 0xff)
                }
                // The offset must fall within the bytes already in the buffer, including the kept
                // window. Zero or a value beyond size throws IllegalArgumentException.
                require(offset in 1..DecompressBuffer.size) { "Invalid back-reference offset" }
                val from = DecompressBuffer.size - offset
                // Bytes are copied one at a time, so a copy longer than its offset repeats what it
                // just wrote. With "ab" in the buffer, C3 02 copies 3 bytes starting 2 back and
                // gives "ababa".
                for (j in 0 until count) {
                    DecompressBuffer.append(DecompressBuffer.buffer!![from + j])
                }
            }
            pos++
        }
        // Scans the last four bytes for a lead byte whose sequence would run past the end: a
        // 4-byte lead within the last 3 bytes, a 3-byte lead within the last 2, or a 2-byte lead
        // at the end. Those bytes move to pending and leave size. For example, a tail of E2 82 is
        // held back and prepended on the next call.
        for (tail in 1 until 5) {
            if (DecompressBuffer.size - tail >= 0) {
                val last = DecompressBuffer.buffer!![DecompressBuffer.size - tail].toInt() and 0xff
                if (tail < 4 && last ushr 3 == 30 || tail < 3 && last ushr 4 == 14 || tail < 2 && last ushr 5 == 6) {
                    val buffer = DecompressBuffer.buffer!!
                    val size = DecompressBuffer.size
                    DecompressBuffer.pending = buffer.copyOfRange(size - tail, size)
                    DecompressBuffer.size -= tail
                    break
                }
            }
        }
        val buffer = DecompressBuffer.buffer!!
        // Only bytes written after the kept window are returned. The window and any held-back tail
        // stay in DecompressBuffer.
        val resultLength = DecompressBuffer.size - start
        val result = ByteArray(resultLength)
        System.arraycopy(buffer, start, result, 0, resultLength)
        return String(result, Charsets.UTF_8)
    }

    suspend fun generateWalletKeyPair(
        userData: UserData,
        wallet: WalletData
    ): WalletOriginal {
        // Non-EVM wallets get an EdDSA key whose address is the Base58 public key, and EVM wallets
        // get an ECDSA address from EcdsaAddressUtils. In both cases p2Key is the serialized key
        // from to(), which callers encrypt before storing.
        return if (!wallet.isEvm) {
            val edDsa = EdDsa.gen(
                "https://api.mpc-service.example",
                AuthParam.primary(userData, null)
            )
            WalletOriginal(edDsa.to(), Base58Utils.encode(edDsa.pub())!!)
        } else {
            val eccKey = Ecdsa.gen(
                "https://api.mpc-service.example",
                AuthParam.primary(userData, null)
            )
            WalletOriginal(eccKey.to(), EcdsaAddressUtils.encodeAddress(eccKey))
        }
    }

    suspend fun createCurrChainWallet(
        userData: UserData
    ): Boolean {
        val curChainWallet = userData.currChainWallet
        if (!curChainWallet.needCreate()) return true
        // The local key is read before any network call, so a missing key with a master password
        // set throws here.
        val localKey = getLocalKey(userData.uuid)
        // 根据wallets里是否有kmsDataKey判断是创建时的没有主密码还是默认的主密码
        val firstKmsDataKeyWallet = userData.wallets.firstOrNull {
            !it.encryptedKmsDataKey.isNullOrEmpty()
        }
        // Reusing the first wallet's encrypted data key keeps a single KMS data key across the
        // user's wallets.
        var encryptedKmsDataKey: String = firstKmsDataKeyWallet?.encryptedKmsDataKey.orEmpty()
        var encryptedType: Int = WalletEncryptedType.DEFAULT_MASTER_PASSWORD.value
        val kmsLocalKmsDataKey: String
        // With no existing data key, KMS generates a new one. Its ciphertext is stored with the
        // wallet, its plaintext is kept only as the derived key, and the type stays
        // DEFAULT_MASTER_PASSWORD.
        if (encryptedKmsDataKey.isEmpty()) {
            val cognitoResult = userData.cognitoResult!!
            val plainKey = withContext(Dispatchers.IO) {
                generateDataKey(cognitoResult)
            }
            encryptedKmsDataKey = plainKey.ciphertextBlob
            kmsLocalKmsDataKey = plainKey.plaintext.generateKey(userData.uuid)
        } else {
            // The master-password type is copied only when the user has one and the reused wallet
            // has that type itself.
            if (userData.hasSetMasterPassword() &&
                firstKmsDataKeyWallet?.encryptedType == WalletEncryptedType.MASTER_PASSWORD.value
            ) {
                encryptedType = WalletEncryptedType.MASTER_PASSWORD.value
            }
            kmsLocalKmsDataKey = getLocalKmsDataKey(userData, encryptedKmsDataKey)
        }
        val generateKeyPair = generateWalletKeyPair(userData, curChainWallet)
        // The local key is the inner layer and the derived KMS key the outer one, which is the
        // order decryptWallet removes.
        val encryptData =
            generateKeyPair.p2Key.encryptData(localKey).encryptData(kmsLocalKmsDataKey)
        // 验证当前存储的密码能够解析出来秘钥
        val verified = try {
            // The blob is decrypted through KMS again instead of using the cache, so the encrypted
            // data is checked against a key derived from the data key that will be sent. Any
            // exception becomes false before anything is sent.
            val plainKey = withContext(Dispatchers.IO) { decryptWithKms(userData.cognitoResult!!, encryptedKmsDataKey) }
            encryptData.decryptData(plainKey.generateKey(userData.uuid)).decryptData(localKey)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!verified) {
            return false
        }
        val updateUserWalletsReq = UpdateUserWalletsReq(
            encryptedType,
            encryptedKmsDataKey,
            listOf(UpdateWallet(encryptData, curChainWallet.uuid, generateKeyPair.publishAddress))
        )
        // The new address is sent with the encrypted key, and the server is updated before the
        // local copy.
        val res = UserApiService.updateWallets(userData.uuid, updateUserWalletsReq)

        // The local copy is updated and saved only when the server accepted the wallet.
        if (!res) return false
        curChainWallet.publicAddress = generateKeyPair.publishAddress
        curChainWallet.encryptedType = encryptedType
        curChainWallet.encryptedKmsDataKey = encryptedKmsDataKey
        curChainWallet.encryptedData = encryptData

        UserInfoStorage.saveUserData(userData)
        return res
    }

    fun getLocalKey(uuid: String): String {
        var key =
            if (!UserInfoStorage.encryptedMode) UserInfoStorage.storage.getString(UserInfoStorage.uuid + "LocalKey")
            else PrefsHolder.get(UserInfoStorage.uuid + "LocalKey")
        if (key.isNullOrEmpty()) {
            // If master password is already set, we cannot generate a new key
            if (AuthCore.hasMasterPassword()) {
                throw Exception("Local Key not found")
            }
            // If no master password exists, generate a new key
            key = "".generateKey(uuid)
            // The key is cached under UserInfoStorage.uuid but derived with the uuid argument.
            // Later calls read it back instead of deriving it again.
            UserInfoStorage.saveLocalKey(key)
        }
        return key
    }

    /**
     * Checks that an encrypted key can be decrypted with the master password and the KMS data key.
     *
     * @param encryptedKey The encrypted data to verify
     * @param mpk The encrypted KMS data key
     * @param masterPassword The master password for decryption
     * @return True if decryption succeeds, false otherwise
     */
    suspend fun verifyWalletKey(
        userData: UserData,
        masterPassword: String,
        mpk: String,
        encryptedKey: String
    ): Boolean {
        return try {
            // key1 comes from the master password and key2 from the KMS data key, matching the
            // inner and outer layers used by encryptWalletKey.
            val key1 = masterPassword.generateKey(userData.uuid)
            // A null cognitoResult, a KMS error or a failed decrypt all give false. Each call
            // makes its own KMS request and does not use the cache.
            val cognitoResult = userData.cognitoResult!!
            val plainKey = withContext(Dispatchers.IO) {
                decryptWithKms(cognitoResult, mpk)
            }
            val key2 = plainKey.generateKey(userData.uuid)
            // Throws if the key cannot be decrypted
            encryptedKey.decryptData(key2).decryptData(key1)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Verifies the master password by decrypting a wallet encrypted with the master password,
     * using the local KMS data key and the key derived from the master password.
     *
     * @param masterPassword The master password provided by the user
     * @return True if decryption succeeds
     * @throws Exception if no wallet is encrypted with a master password
     */
    suspend fun verifyMasterPassword(userData: UserData, masterPassword: String): Boolean {
        // mpk is derived the same way as key1 in setMasterPassword, so it is the inner-layer key
        // of master-password wallets.
        val mpk = masterPassword.generateKey(userData.uuid)
        val firstWallet =
            userData.wallets.firstOrNull { !it.needCreate() && it.encryptedType == WalletEncryptedType.MASTER_PASSWORD.value }
                ?: throw Exception("master password not set")
        val kmsKey = getLocalKmsDataKey(userData, firstWallet.encryptedKmsDataKey ?: "")
        // Any failure here propagates as an exception, so the function never returns false.
        firstWallet.encryptedData!!.decryptData(kmsKey).decryptData(mpk)
        // Store the validated keys for future use
        UserInfoStorage.saveLocalKey(mpk)
        UserInfoStorage.saveLocalKmsDataKey(kmsKey)
        return true
    }

    /**
     * Sets a new master password for the application by generating new encryption keys
     * and re-encrypting all wallet data.
     * @return True if the wallets were updated, false otherwise
     */
    suspend fun setMasterPassword(userData: UserData, masterPassword: String): Boolean {
        // A new KMS data key is generated on every call, and all wallets move to its ciphertext
        // together.
        val cognitoResult = userData.cognitoResult!!
        val plainKey = withContext(Dispatchers.IO) {
            generateDataKey(cognitoResult)
        }
        val key1 = masterPassword.generateKey(userData.uuid)
        val key2 = plainKey.plaintext.generateKey(userData.uuid)
        val newEncryptedKmsDataKey = plainKey.ciphertextBlob

        val updateWallets = ArrayList<UpdateWallet>()
        // Created wallets are unwrapped with their current scheme and re-wrapped. Uncreated ones
        // get a new key pair and carry their new address.
        for (wallet in userData.wallets) {
            if (!wallet.needCreate()) {
                val encryptedData = encryptWalletKey(userData, wallet, key1, key2)
                updateWallets.add(UpdateWallet(encryptedData, wallet.uuid))
            } else {
                val walletOriginal = generateWalletKeyPair(userData, wallet)
                val encryptedData = walletOriginal.p2Key.encryptData(key1).encryptData(key2)
                updateWallets.add(
                    UpdateWallet(
                        encryptedData,
                        wallet.uuid,
                        walletOriginal.publishAddress
                    )
                )
            }
        }

        // Validate that each wallet key can be decrypted
        for (wallet in updateWallets) {
            // Verify decryption is possible
            if (!verifyWalletKey(userData, masterPassword, newEncryptedKmsDataKey, wallet.encryptedData)) {
                // One failed check stops everything before the server is contacted. Verification
                // costs one KMS decrypt per wallet.
                return false
            }
        }

        // With no wallets nothing is sent and res is true, so the flag and keys below are still
        // saved.
        val res = if (updateWallets.isNotEmpty()) {
            val updateUserWalletsReq = UpdateUserWalletsReq(
                WalletEncryptedType.MASTER_PASSWORD.value,
                newEncryptedKmsDataKey,
                updateWallets
            )
            // Update wallets in API
            val res = UserApiService.updateWallets(userData.uuid, updateUserWalletsReq)
            res
        } else true

        // The local copy and keys change only when the server accepted the wallets.
        if (!res) return false
        // Update wallet data in local cache
        userData.securityAccount.hasSetMasterPassword = true
        // Local wallets are matched by uuid, and a server entry with no address or an empty one
        // leaves the stored address unchanged.
        for (uw in updateWallets) {
            val wallet = userData.wallets.firstOrNull {
                uw.uuid == it.uuid
            }
            if (wallet == null) {
                continue
            }
            wallet.encryptedType = WalletEncryptedType.MASTER_PASSWORD.value
            wallet.encryptedKmsDataKey = newEncryptedKmsDataKey
            wallet.encryptedData = uw.encryptedData
            uw.publicAddress?.let {
                if (it.isNotEmpty()) {
                    wallet.publicAddress = it
                }
            }
        }
        UserInfoStorage.saveUserData(userData)
        // key1 and key2 become the cached local key and local KMS data key, so later decryptWallet
        // calls remove the new layers in the right order.
        UserInfoStorage.saveLocalKey(key1)
        UserInfoStorage.saveLocalKmsDataKey(key2)
        return res
    }
}
