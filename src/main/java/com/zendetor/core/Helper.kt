package com.zendetor.core

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The wallet key layers: keys are derived from a password or KMS data key and the user's uuid,
 * data is sealed with AES-GCM (Base64 of IV followed by cipher text). A wrong key fails to open.
 */
object Helper {
    private const val IV_SIZE = 12

    /** Derives a 256-bit key (hex) from this text, salted with the user's uuid. */
    fun String.generateKey(uuid: String): String {
        val spec = PBEKeySpec(this.toCharArray(), uuid.toByteArray(), 10000, 256)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return bytes.joinToString("") { "%02x".format(it) }
    }

    private fun keySpec(key: String): SecretKeySpec =
        SecretKeySpec(ByteArray(key.length / 2) { key.substring(it * 2, it * 2 + 2).toInt(16).toByte() }, "AES")

    fun String.encryptData(key: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(this.toByteArray()), Base64.NO_WRAP)
    }

    fun String.decryptData(key: String): String {
        val data = Base64.decode(this, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key), GCMParameterSpec(128, data, 0, IV_SIZE))
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE))
    }
}
