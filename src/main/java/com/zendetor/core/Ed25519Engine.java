/*
 * CurveSigner subclass that hands its context and options to the parent and names its algorithm
 * Ed25519.
 */
package com.zendetor.core;

public final class Ed25519Engine extends CurveSigner {

    public final String algorithmName;

    public Ed25519Engine(SignerContext hash, SignerOptions maxGas) {
        super(hash, maxGas);
        this.algorithmName = "Ed25519";
    }
}
