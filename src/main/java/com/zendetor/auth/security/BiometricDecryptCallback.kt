/*
 * Decrypts a stored payment password once biometric authentication unlocks the cipher, then
 * reports cancel, error or success to the AuthCallback. Negative-button and user-cancel errors go
 * to onCancel, and all other errors go to onError.
 */
package com.zendetor.auth.security

import android.util.Base64
import androidx.biometric.BiometricPrompt
import com.zendetor.core.AuthCallback
import com.zendetor.core.Logger3

class BiometricDecryptCallback(
    private val callback: AuthCallback,
    private val cipherText: String
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Logger3.error("Biometric Authentication Error: $errorCode, $errString")
        // 用户中断操作
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
            errorCode == BiometricPrompt.ERROR_USER_CANCELED
        ) {
            callback.onCancel()
            return
        }
        callback.onError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        var paymentPassword = ""
        try {
            // A missing crypto object or cipher throws here, and the catch reports it as error
            // code 101.
            val cipher = result.cryptoObject?.cipher!!
            val passwordBytes: ByteArray = cipher.doFinal(
                Base64.decode(cipherText, Base64.NO_WRAP))
            paymentPassword = passwordBytes.toString(Charsets.UTF_8)

        } catch (e: Exception) {
            e.printStackTrace()
            callback.onError(101, e.message)
        }
        // After a caught exception the password stays empty, so onSuccess is reached only with
        // non-empty decrypted text.
        if (paymentPassword.isNotEmpty()) {
            callback.onSuccess(paymentPassword)
        }
    }
}
