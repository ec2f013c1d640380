package com.zendetor.core;

public final class CryptoConstants implements CryptoProvider {
    /**
     * The single compatibility setting this class exposes, fixed at class load.
     */
    public static final AlgorithmCompatibility algorithm = AlgorithmCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
