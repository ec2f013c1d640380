/*
 * Immutable hash key that pairs a KeyComponent with a strict flag; two keys are equal only when
 * both parts match.
 */
package com.zendetor.core;

public final class CacheKey {
    public final KeyComponent key;
    public final boolean strict;

    public CacheKey(KeyComponent key, boolean strict) {
        this.key = key;
        this.strict = strict;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey pair = (CacheKey) obj;
            return pair.key.equals(this.key) && pair.strict == this.strict;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key's hash is XORed with 1000003, multiplied by it, then XORed with the flag's hash,
        // so keys that differ only in strict hash differently.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.strict).hashCode();
    }
}
