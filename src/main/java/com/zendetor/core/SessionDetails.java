/*
 * Immutable value holding a session's id, the first session's id, the session's index and its
 * start time in microseconds. equals, hashCode and toString all use all four fields.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, long sessionStartTimestampUs, int sessionIndex, String firstSessionId) {
        // Both ids must be non-null, or construction throws. This is what lets hashCode call
        // sessionId.hashCode without a null test.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;
        SessionDetails that = (SessionDetails) other;
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) return false;
        if (!Intrinsics.areEqual(this.firstSessionId, that.firstSessionId)) return false;
        if (this.sessionIndex != that.sessionIndex) return false;
        return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // The sessionId hash times 31 is passed with firstSessionId to combineHash, and
        // sessionIndex is added to that result.
        int result = this.sessionId.hashCode();
        result = CollectionJoiner.combineHash(result * 31, 31, this.firstSessionId)
                + this.sessionIndex;
        long ts = this.sessionStartTimestampUs;
        // The 64-bit timestamp is folded into 32 bits by XORing its halves. For example,
        // 0x100000001 gives 1 ^ 1 in the low word, which is 0.
        return result * 31 + (int)(ts ^ (ts >>> 32));
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId
                + ", firstSessionId=" + this.firstSessionId
                + ", sessionIndex=" + this.sessionIndex
                + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }
}
