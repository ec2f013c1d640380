/*
 * Builds a ready-to-use MAC, AEAD cipher or streaming AEAD from a key proto. The kind number given
 * to the constructor picks one branch of createPrimitive. That branch casts the proto to its key
 * type and feeds the key's raw bytes and params into the matching implementation. So kind and the
 * proto passed in must agree, or the cast throws ClassCastException. The two KMS branches get
 * their cipher from a KmsClients client instead of reading key bytes.
 */
package com.zendetor.core;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/** Builds the primitive for a key proto; {@code kind} selects the key type. */
public final class PrimitiveFactory {
    /**
     * @param keyProto the key proto to build the primitive from.
     * @return a new instance of the primitive represented by the given proto key.
     * @throws GeneralSecurityException if the key's hash type is unknown.
     */
    public final Object createPrimitive(final KeyProto keyProto) throws GeneralSecurityException {
        // Kinds 0 to 12 have explicit cases; any other value falls to the default branch and is
        // treated as an ExtendedAeadKey.
        switch (kind) {
            case 0:
                CmacKey cmacKey = (CmacKey) keyProto;
                return new PrfMac(new CmacPrf(cmacKey.getKeyValue().toByteArray()), cmacKey.getParams().getTagSize());
            case 1:
                AesCtrHmacAeadKey aeadKey = (AesCtrHmacAeadKey) keyProto;
                // Each of the two sub-keys is built by its own KeyPrimitiveFactory, and the
                // results are joined encrypt-then-MAC using the HMAC sub-key's tag size.
                IndCpaCipher cipher = (IndCpaCipher) new KeyPrimitiveFactory(4).getPrimitive(aeadKey.getAesCtrKey(), IndCpaCipher.class);
                MacPrimitive mac = (MacPrimitive) new KeyPrimitiveFactory(1).getPrimitive(aeadKey.getHmacKey(), MacPrimitive.class);
                return new EncryptThenAuthenticate(cipher, mac, aeadKey.getHmacKey().getParams().getTagSize());
            case 2:
                AesCtrHmacStreamingKey streamingKey = (AesCtrHmacStreamingKey) keyProto;
                // Both hash enums, the one for HKDF and the one for the HMAC, go through
                // StreamingAeadUtil.toHmacAlgorithm before reaching the constructor.
                return new AesCtrHmacStreaming(streamingKey.getKeyValue().toByteArray(), StreamingAeadUtil.toHmacAlgorithm(streamingKey.getParams().getHkdfHashType()), streamingKey.getParams().getDerivedKeySize(), StreamingAeadUtil.toHmacAlgorithm(streamingKey.getParams().getHmacParams().getHash()), streamingKey.getParams().getHmacParams().getTagSize(), streamingKey.getParams().getCiphertextSegmentSize());
            case 3:
                AesEaxKey eaxKey = (AesEaxKey) keyProto;
                return new AesEaxCipher(eaxKey.getKeyValue().toByteArray(), eaxKey.getParams().getIvSize());
            case 4:
                AesGcmKey gcmKey = (AesGcmKey) keyProto;
                return new AesGcmCipher(gcmKey.getKeyValue().toByteArray(), gcmKey.getParams().getIvSize());
            case 5:
                AesGcmHkdfStreamingKey gcmStreamingKey = (AesGcmHkdfStreamingKey) keyProto;
                // The argument order differs from case 2: sizes and hash come first and the key
                // bytes come last.
                return new AesGcmHkdfStreaming(gcmStreamingKey.getParams().getDerivedKeySize(), gcmStreamingKey.getParams().getCiphertextSegmentSize(), StreamingAeadUtil.toHmacAlgorithm(gcmStreamingKey.getParams().getHkdfHashType()), gcmStreamingKey.getKeyValue().toByteArray());
            case 6:
                return new AesGcmSivCipher(((AesGcmSivKey) keyProto).getKeyValue().toByteArray());
            case 7:
                return new AesSivCipher(((AesSivKey) keyProto).getKeyValue().toByteArray());
            case 8:
                return new ChaCha20Poly1305Cipher(((ChaCha20Poly1305Key) keyProto).getKeyValue().toByteArray());
            case 9:
                // This case and the default branch both build AeadCipher from raw key bytes and
                // differ only in the second constructor argument, 1 here and 2 there.
                return new AeadCipher(((AeadKey) keyProto).getKeyValue().toByteArray(), 1);
            case 10:
                HmacKey hmacKey = (HmacKey) keyProto;
                HashType hashType = hmacKey.getParams().getHash();
                // One SecretKeySpec and one tag size serve every hash branch below; only the
                // algorithm name passed to HmacPrf changes, for example SHA256 gives HMACSHA256.
                SecretKeySpec secretKeySpec = new SecretKeySpec(hmacKey.getKeyValue().toByteArray(), "HMAC");
                int tagSize = hmacKey.getParams().getTagSize();
                switch (hashType) {
                    case SHA1:
                        return new PrfMac(new HmacPrf("HMACSHA1", secretKeySpec), tagSize);
                    case SHA224:
                        return new PrfMac(new HmacPrf("HMACSHA224", secretKeySpec), tagSize);
                    case SHA256:
                        return new PrfMac(new HmacPrf("HMACSHA256", secretKeySpec), tagSize);
                    case SHA384:
                        return new PrfMac(new HmacPrf("HMACSHA384", secretKeySpec), tagSize);
                    case SHA512:
                        return new PrfMac(new HmacPrf("HMACSHA512", secretKeySpec), tagSize);
                    default:
                        // This is the only GeneralSecurityException thrown directly in this
                        // method.
                        throw new GeneralSecurityException("unknown hash");
                }
            case 11:
                String keyUri = ((KmsAeadKey) keyProto).getParams().getKeyUri();
                // The same URI both picks the registered KMS client and names the remote key, so
                // no key bytes are read from the proto.
                return KmsClients.get(keyUri).getAead(keyUri);
            case 12:
                KmsEnvelopeAeadKey envelopeKey = (KmsEnvelopeAeadKey) keyProto;
                String kekUri = envelopeKey.getParams().getKekUri();
                AeadCipher kekAead = KmsClients.get(kekUri).getAead(kekUri);
                // The KEK cipher comes from KMS, while the DEK template is handed to
                // KmsEnvelopeAead unchanged.
                return new KmsEnvelopeAead(envelopeKey.getParams().getDekTemplate(), kekAead);
            default:
                return new AeadCipher(((ExtendedAeadKey) keyProto).getKeyValue().toByteArray(), 2);
        }
    }

    public final int kind;

    public PrimitiveFactory(Class cls, int i) {
        this.kind = i;
        this.keyClass = cls;
    }
    public final Class keyClass;
}
