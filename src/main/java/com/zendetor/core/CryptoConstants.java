package com.zendetor.core;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

public final class CryptoConstants implements CryptoProvider {
    /**
     * The single compatibility setting this class exposes, fixed at class load.
     */
    public static final AlgorithmFipsCompatibility algorithm = AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;

    /**
     * The HMAC key this primitive computes its tags under.
     */
    public final Object key;

    public CryptoConstants(Object key) {
        this.key = key;
    }
}
