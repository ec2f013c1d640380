/*
 * Sums two ints and scales the sum by multiplier, wrapping silently on int overflow.
 */
package com.zendetor.api.infrastructure.db.result;

public abstract class IntMixer {
    public static int mixAddMultiply(int first, int second, int multiplier) {
        return (first + second) * multiplier;
    }
}
