/*
 * getSecretKey supplies an AES-GCM key in the Android keystore that only works after user
 * authentication. biometricStatus reports whether strong biometrics can be used.
 * authenticateEncryptPaymentPassword builds an encrypting cipher from a fresh key and shows the
 * prompt with that cipher as its CryptoObject. It hands BiometricEncryptCallback the caller's
 * callback, the hash, the cipher's IV and the user id.
 */
package com.zendetor.core

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zendetor.auth.security.BiometricEncryptCallback
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/** Face pay: the payment password hash kept encrypted under a key that needs strong biometrics. */
object SecurityManager {
    /**
     * Alias of the single key entry shared by every call.
     */
    private const val KEY_NAME = "ac_payment_password_key"

    /** The biometric-bound AES key; created when missing or when [renew] is true. */
    fun getSecretKey(renew: Boolean): SecretKey {
        // The keystore must be loaded, here without parameters, before entries can be read.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (!renew) {
            (keyStore.getKey(KEY_NAME, null) as SecretKey?)?.let { return it }
        }
        // Generating under an existing alias overwrites that key, so data encrypted under the old
        // key can no longer be decrypted with it.
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // GCM without padding matches the AES/GCM/NoPadding cipher below. Requiring user
        // authentication makes the key usable only through an authenticated CryptoObject.
        generator.init(
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return generator.generateKey()
    }

    fun biometricStatus(context: Context): BiometricStatus =
        when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.READY
            // Strong biometrics are possible but none is enrolled. Every other status, such as
            // missing hardware, maps to UNSUPPORTED.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NONE_ENROLLED
            else -> BiometricStatus.UNSUPPORTED
        }

    /** Asks for the biometric, then keeps [paymentPasswordHash] encrypted for the user [uuid]. */
    fun authenticateEncryptPaymentPassword(activity: FragmentActivity, uuid: String, paymentPasswordHash: String, callback: AuthCallback) {
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Always a new key. Encrypt mode picks a random IV, which the callback receives
            // because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(true))
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.ac_auth_pay_title))
                .setSubtitle(activity.getString(R.string.ac_auth_pay_subtitle))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(activity.getString(R.string.ac_auth_use_payment_password))
                .build()
            BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                BiometricEncryptCallback(callback, paymentPasswordHash, cipher.iv, uuid)
            ).authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        } catch (e: Exception) {
            // Any failure while making the key, cipher or prompt is reported as code 101 with the
            // exception's message. Outcomes after the prompt go through BiometricEncryptCallback.
            callback.onError(101, e.message)
        }
    }
}
