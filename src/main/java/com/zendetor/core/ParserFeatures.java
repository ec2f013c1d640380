/*
 * Builds the default feature set once, at class load, from the read and write options that are
 * enabled by default. Each mask is the OR of those options' bits, so default options with masks 1
 * and 4 give 5.
 */
package com.zendetor.core;

public abstract class ParserFeatures {
    public static final FeatureSet defaultFeatures;

    static {
        int readMask = 0;
        for (ReadOption option : ReadOption.values()) {
            if (option.enabledByDefault()) {
                readMask |= option.getMask();
            }
        }
        int writeMask = 0;
        for (MaskedFeature feature : WriteOption.values()) {
            if (feature.enabledByDefault()) {
                writeMask |= feature.getMask();
            }
        }
        defaultFeatures = new FeatureSet(readMask, writeMask);
    }
}
