/*
 * XOR-folds a long's two halves into an int, then adds the seed and multiplies.
 */
package com.zendetor.api.infrastructure.db.table;

public abstract class LongHasher {
    public static int hashLong(long value, int seed, int multiplier) {
        return (((int) (value ^ (value >>> 32))) + seed) * multiplier;
    }
}
