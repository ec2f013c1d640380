/*
 * Holds the AES-EAX key type's four registry bindings, all built once in the static initializer
 * around one shared type URL, and maps protobuf output prefix types onto AES-EAX variants.
 */
package com.zendetor.core;

import java.security.GeneralSecurityException;

public abstract class AesEaxRegistry {
    public static final KeyClassBinding keyManagerFactory;
    public static final TypeUrlBinding keyTypeUrlProvider;
    public static final KeyParserBinding keyTemplateRegistration;
    public static final KeyTypeBinding protoKeyManager;

    static {
        // The encoded type URL is shared by the URL binding and the parser binding, so both are
        // keyed by the same bytes.
        ByteSequence typeUrl;
        typeUrl = TypeUrlEncoder.toBytes("type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyManagerFactory = new KeyClassBinding(AesEaxParams.class);
        keyTypeUrlProvider = new TypeUrlBinding(typeUrl);
        protoKeyManager = new KeyTypeBinding(AesEaxKeyData.class);
        keyTemplateRegistration = new KeyParserBinding(typeUrl, new KeyTemplateFactory(2));
    }

    /**
     * LEGACY collapses into CRUNCHY and RAW becomes NO_PREFIX; any other constant throws,
     * reporting its protobuf number in the message.
     */
    public static AesEaxVariant mapOutputPrefix(PrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return AesEaxVariant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesEaxVariant.CRUNCHY;
            case RAW:
                return AesEaxVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
