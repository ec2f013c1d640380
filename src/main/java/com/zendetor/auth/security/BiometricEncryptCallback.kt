/*
 * Encrypts the payment password hash with the cipher unlocked by biometric authentication. The
 * Base64 result is stored in shared preferences under a per-user key and also returned through the
 * AuthCallback. Errors are split into cancel and failure the same way as in
 * BiometricDecryptCallback.
 */
package com.zendetor.auth.security

import androidx.biometric.BiometricPrompt
import androidx.core.content.edit
import com.zendetor.core.AuthCallback
import com.zendetor.core.Logger3
import com.zendetor.core.PrefsHolder

class BiometricEncryptCallback(
    private val callback: AuthCallback,
    private val paymentPasswordHash: String,
    private val iv: ByteArray?,
    private val uuid: String
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Logger3.error("Biometric Authentication Error: $errorCode, $errString")
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
            errorCode == androidx.biometric.BiometricPrompt.ERROR_USER_CANCELED
        ) {
            callback.onCancel()
            return
        }
        callback.onError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // Throws if the prompt was started without a crypto object carrying a cipher.
        val cipher = result.cryptoObject!!.cipher!!
        
        // 1. 加密支付密码
        var encryptedPayload = cipher.doFinal(paymentPasswordHash.toByteArray())

        // 2. 将IV和密文一起保存
        
        if (iv != null) {
            // Puts the IV in front of the ciphertext: for example, a 12-byte IV and a 48-byte
            // ciphertext give a 60-byte payload, with the IV at offsets 0 to 11.
            val fullPayload = ByteArray(iv.size + encryptedPayload.size)
            System.arraycopy(iv, 0, fullPayload, 0, iv.size)
            System.arraycopy(encryptedPayload, 0, fullPayload, iv.size, encryptedPayload.size)
            encryptedPayload = fullPayload
        }

        val encryptedPaymentPwd = android.util.Base64.encodeToString(encryptedPayload, android.util.Base64.NO_WRAP)
        // AccountActivity removes this same key when the payment password update time changes.
        val secretHashKey = "${uuid}_payment_password_sha256"
        val prefs = PrefsHolder.sharedPreferences
        prefs.edit {
            putString(secretHashKey, encryptedPaymentPwd)
        }
        
        callback.onSuccess(encryptedPaymentPwd)
    }
}
