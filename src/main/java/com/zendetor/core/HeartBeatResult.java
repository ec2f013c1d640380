/*
 * Value object pairing a user agent with a list of used dates, with equality, hashing and a string
 * form all based on both fields.
 */
package com.zendetor.core;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // Only userAgent is null-checked; usedDates is stored as given, without a copy, and equals
        // and hashCode call it directly.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes userAgent, XORs with 1000003 and multiplies by 1000003, then XORs in the list
        // hash, so equal fields give equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        // The helper appends the dates and the closing brace and returns the finished text.
        return TextBuilders.finish(sb, this.usedDates, "}");
    }
}
