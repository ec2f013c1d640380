/*
 * Contract to decrypt bytes and to check a MAC over data; any failure throws
 * GeneralSecurityException.
 */
package com.zendetor.core;

import java.security.GeneralSecurityException;

public interface ByteCipher {
   byte[] decrypt(byte[] ctext) throws GeneralSecurityException;
   void verify(byte[] mac, byte[] data) throws GeneralSecurityException;
}
