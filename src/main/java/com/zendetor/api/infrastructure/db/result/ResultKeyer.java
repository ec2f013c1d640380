/*
 * Hashes a string key by handing seed, multiplier and key, in that order, to a shared helper.
 */
package com.zendetor.api.infrastructure.db.result;

import com.zendetor.core.ToStringHelper;

public abstract class ResultKeyer {
    public static int hashKey(String key, int seed, int multiplier) {
        return ToStringHelper.combineStringHash(seed, multiplier, key);
    }
}
