/*
 * Exercises WalletKeyManager's wallet key encryption against a signed-in test session. Each test
 * reads the user data from UserInfoStorage, sets or checks a master password, and reads storage
 * again to see what was saved. Tests compare the encrypted type, ciphertext and decrypted key
 * before and after the change. One test swaps the static user API for a proxy so the server
 * refuses the wallet update.
 */
package com.zendetor.core

import com.zendetor.auth.AuthTestSupport
import com.zendetor.auth.data.SuccessResult
import com.zendetor.auth.data.WalletEncryptedType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The wallet key layers of WalletKeyManager (local key inside, KMS data key outside; a master
 * password replaces the local key): what is encrypted decrypts to the same key, and a wrong
 * password or data key does not open it.
 */
@RunWith(RobolectricTestRunner::class)
class WalletKeyManagerTest {
    @Before
    fun setUp() {
        AuthTestSupport.start()
        // Leaves UserInfoStorage holding a user with wallets, which every test reads through a
        // non-null assertion.
        AuthTestSupport.loginWithJwt()
    }

    @Test
    fun theWalletKeySurvivesReEncryptionUnderAMasterPassword() = runBlocking {
        val userData = UserInfoStorage.getUserData()!!
        // Skips wallets still flagged by needCreate, so decryptWallet gets a wallet whose key
        // already exists.
        val wallet = userData.wallets.first { !it.needCreate() }
        // The plain key before re-encryption, compared with the key decrypted afterwards.
        val key = WalletKeyManager.decryptWallet(userData, wallet)
        val encryptedBefore = wallet.encryptedData

        assertTrue(WalletKeyManager.setMasterPassword(userData, "correct horse"))

        // Read again from storage by uuid, because userData was fetched before setMasterPassword
        // saved the new encryption.
        val updated = UserInfoStorage.getUserData()!!.wallets.first { it.uuid == wallet.uuid }
        assertEquals(WalletEncryptedType.MASTER_PASSWORD.value, updated.encryptedType)
        assertNotEquals(encryptedBefore, updated.encryptedData)
        assertTrue(WalletKeyManager.verifyMasterPassword(userData, "correct horse"))
        // An EVM share is refreshed on re-encryption; the other chains keep their key.
        if (!updated.isEvm) {
            assertEquals(key, WalletKeyManager.decryptWallet(userData, updated))
        }
    }

    @Test
    fun aWrongPasswordOrDataKeyDoesNotOpenTheKey() = runBlocking {
        val userData = UserInfoStorage.getUserData()!!
        assertTrue(WalletKeyManager.setMasterPassword(userData, "correct horse"))
        val wallet = userData.wallets.first { it.encryptedType == WalletEncryptedType.MASTER_PASSWORD.value }
        // The wallet's encryptedKmsDataKey, handed to verifyWalletKey as the layer the password
        // has to open.
        val mpk = wallet.encryptedKmsDataKey!!

        assertTrue(WalletKeyManager.verifyWalletKey(userData, "correct horse", mpk, wallet.encryptedData!!))
        // A wrong password makes verifyWalletKey return false, while verifyMasterPassword below
        // throws; any Exception subclass satisfies assertThrows.
        assertFalse(WalletKeyManager.verifyWalletKey(userData, "wrong horse", mpk, wallet.encryptedData!!))
        assertThrows(Exception::class.java) {
            runBlocking { WalletKeyManager.verifyMasterPassword(userData, "wrong horse") }
        }
        // Data sealed under another data key: the outer layer does not open.
        val foreign = with(Helper) { "payload".encryptData("other".generateKey(userData.uuid)) }
        assertFalse(WalletKeyManager.verifyWalletKey(userData, "correct horse", mpk, foreign))
    }

    @Test
    fun aMasterPasswordTheServerRefusesChangesNothingOnTheDevice() = runBlocking {
        val userData = UserInfoStorage.getUserData()!!
        val wallet = userData.wallets.first { !it.needCreate() }
        val encryptedBefore = wallet.encryptedData
        // Snapshot of the local key, to show that a refused update leaves it untouched.
        val localKey = WalletKeyManager.getLocalKey(userData.uuid)
        // The sign-in service answers the wallet update with {"success": false}.
        val field = UserApiService::class.java.getDeclaredField("api")
        // Unsafe is read from its static field by reflection so that the static api field can be
        // written directly through its base and offset.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val real = UserApiService.api
        // The proxy answers only updateWallets, with SuccessResult(false), and passes every other
        // call with its arguments to the real api.
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
            Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, m, args ->
                if (m.name == "updateWallets") SuccessResult(false) else m.invoke(real, *(args ?: emptyArray()))
            })
        // Restored in finally, so a failed assertion does not leave the proxy in place for later
        // tests.
        try {
            assertFalse(WalletKeyManager.setMasterPassword(userData, "correct horse"))
        } finally {
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), real)
        }

        val stored = UserInfoStorage.getUserData()!!
        // After the refusal nothing is saved: there is no master password flag, the ciphertext is
        // the same and the local key is the same.
        assertFalse(stored.hasSetMasterPassword())
        assertEquals(encryptedBefore, stored.wallets.first { it.uuid == wallet.uuid }.encryptedData)
        assertEquals(localKey, WalletKeyManager.getLocalKey(userData.uuid))
    }
}
