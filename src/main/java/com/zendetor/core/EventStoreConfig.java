/*
 * Describes the limits of an event store as immutable values, with value-based equality, hashing
 * and a readable string form.
 */
package com.zendetor.core;

public final class EventStoreConfig {
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final long maxStorageSizeInBytes;
    public final int criticalSectionEnterTimeoutMs;
    public final int maxBlobByteSizePerRow;

    /**
     * Arguments follow the constructor order: a 10485760-byte (10 MiB) storage cap, batches of
     * 200, a 604800000 ms (7 day) clean-up age, a 10000 ms timeout and 81920-byte (80 KiB) rows.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 604800000L, 10000, 81920);

    /**
     * The third argument is the clean-up age and the fourth is the timeout, so the parameter order
     * differs from the order the fields are declared in.
     */
    public EventStoreConfig(long j, int i, long j2, int i2, int i3) {
        this.maxStorageSizeInBytes = j;
        this.loadBatchSize = i;
        this.criticalSectionEnterTimeoutMs = i2;
        this.eventCleanUpAge = j2;
        this.maxBlobByteSizePerRow = i3;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) obj;
            // All five fields must match, which keeps equals consistent with hashCode.
            if (this.maxStorageSizeInBytes == other.maxStorageSizeInBytes && this.loadBatchSize == other.loadBatchSize && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == other.eventCleanUpAge && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Folds each field in turn, XORing it into the running value and multiplying by 1000003; a
        // long is first reduced to an int by XORing its high and low halves.
        int i = ((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long j2 = this.eventCleanUpAge;
        return (i ^ (int) ((j2 >>> 32) ^ j2)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    public final String toString() {
        return ToStringHelper.finishWithInt(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=")
                .append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow="), this.maxBlobByteSizePerRow, "}");
    }
}
