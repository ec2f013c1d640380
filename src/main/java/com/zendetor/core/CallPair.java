/*
 * Immutable pairing of an AddressInfo2 with a SignData, handed around as a single value.
 */
package com.zendetor.core;

public final class CallPair {
    public final AddressInfo2 first;
    public final SignData second;

    public CallPair(AddressInfo2 addressInfo2, SignData signData) {
        this.first = addressInfo2;
        this.second = signData;
    }
}
