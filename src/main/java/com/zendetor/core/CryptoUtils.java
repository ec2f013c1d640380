package com.zendetor.core;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS#5 padding) with the raw key bytes; {@code base64} says the input is Base64 text.
 * Returns null when the data does not decrypt.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static byte[] decrypt(byte[] data, byte[] key, boolean base64) {
        return run(Cipher.DECRYPT_MODE, base64 ? Base64.decode(data, Base64.NO_WRAP) : data, key);
    }

    public static byte[] encrypt(byte[] data, byte[] key, boolean base64) {
        byte[] out = run(Cipher.ENCRYPT_MODE, data, key);
        return out != null && base64 ? Base64.encode(out, Base64.NO_WRAP) : out;
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
