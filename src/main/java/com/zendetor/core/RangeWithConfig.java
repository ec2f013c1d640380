/*
 * Range failure carrying a start index, an end index and a RequestConfig built from the given one;
 * the message string goes to BaseRangeFailure.
 */
package com.zendetor.core;

public final class RangeWithConfig extends BaseRangeFailure {
    public final int startIndex;
    public final int endIndex;
    public final RequestConfig config;

    public RangeWithConfig(int i, int i2, RequestConfig requestConfig, String str) {
        super(str);
        this.startIndex = i;
        this.endIndex = i2;
        this.config = new RequestConfig(requestConfig);
    }
}
