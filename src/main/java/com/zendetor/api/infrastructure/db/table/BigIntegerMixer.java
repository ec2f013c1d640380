/*
 * Forwards a BigInteger, seed and multiplier unchanged to a shared helper and returns its int
 * result.
 */
package com.zendetor.api.infrastructure.db.table;

import com.zendetor.core.CollectionJoiner;

import java.math.BigInteger;

public abstract class BigIntegerMixer {
    public static int mixBigInteger(BigInteger value, int seed, int multiplier) {
        return CollectionJoiner.combineBigIntegerHash(value, seed, multiplier);
    }
}
