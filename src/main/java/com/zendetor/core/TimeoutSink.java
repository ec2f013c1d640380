/*
 * Adapts two kinds of output to DataSink, chosen by kind. Kind 0 wraps another DataSink, with
 * primary holding an AsyncTimeoutPolicy and secondary the wrapped sink: every write, flush and
 * close runs between timeout.enter and timeout.exit, and a true exit turns the outcome into
 * timeout.timeoutException. Any other kind writes segments straight to the OutputStream in
 * primary, checking the TimeoutPolicy in secondary between chunks. Every method except timeout and
 * toString rethrows failures through sneakyThrow.
 */
package com.zendetor.core;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements DataSink {
    /**
     * 0 selects the timeout-wrapped sink and any other value the OutputStream form; primary and
     * secondary swap roles between the two.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TimeoutSink(int i, Object value, Object value2) {
        this.kind = i;
        this.primary = value;
        this.secondary = value2;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    DataSink sink = (DataSink) this.secondary;
                    AsyncTimeoutPolicy timeout = (AsyncTimeoutPolicy) this.primary;
                    timeout.enter();
                    try {
                        try {
                            // Lets the IOException handler compile; the sink does not declare it.
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // An IOException becomes timeoutException(e) when exit reports true,
                            // otherwise it is rethrown as is.
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Any other failure is rethrown unchanged after exit.
                        timeout.exit();
                        throw th;
                    }
                    // A call that returned normally still fails with timeoutException(null) if
                    // exit reports true.
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                // No deadline is checked when closing or flushing the stream directly.
                default:
                    ((OutputStream) this.primary).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    DataSink sink = (DataSink) this.secondary;
                    AsyncTimeoutPolicy timeout = (AsyncTimeoutPolicy) this.primary;
                    // Same enter and exit wrapping as close, around sink.flush.
                    timeout.enter();
                    try {
                        try {
                            // Lets the IOException handler compile; the sink does not declare it.
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.primary).flush();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        switch (this.kind) {
            case 0:
                // Kind 0 exposes its AsyncTimeoutPolicy, the other kind its TimeoutPolicy.
                return (AsyncTimeoutPolicy) this.primary;
            default:
                return (TimeoutPolicy) this.secondary;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((DataSink) this.secondary) + ")";
            default:
                return "sink(" + ((OutputStream) this.primary) + ")";
        }
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    NullChecks.checkParameterNotNull(source, "source");
                    RangeChecks.checkOffsetAndCount(source.size, 0, byteCount);
                    while (true) {
                        long toWrite = 0;
                        if (byteCount <= 0) {
                            return;
                        }
                        // Each round restarts at source.head, which relies on the wrapped sink
                        // having consumed the bytes written in the round before.
                        BufferSegment segment = source.head;
                        NullChecks.checkNotNull(segment);
                        while (true) {
                            // Gathers at most 64 KiB of whole segments per write.
                            if (toWrite < 65536) {
                                toWrite += segment.limit - segment.pos;
                                if (toWrite < byteCount) {
                                    segment = segment.next;
                                    NullChecks.checkNotNull(segment);
                                    continue;
                                }
                                // Worked numbers: with 8192-byte segments and byteCount 100000,
                                // eight segments reach 65536 and are written; the next round needs
                                // 34464, so after five segments (40960) toWrite is clamped to
                                // 34464 and the following round returns.
                                toWrite = byteCount;
                            }
                            DataSink sink = (DataSink) this.secondary;
                            AsyncTimeoutPolicy timeout = (AsyncTimeoutPolicy) this.primary;
                            timeout.enter();
                            try {
                                try {
                                    // Lets the IOException handler compile; the sink does not declare it.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    sink.write(source, toWrite);
                                } catch (IOException e) {
                                    throw timeout.exit() ? timeout.timeoutException(e) : e;
                                }
                            } catch (Throwable th) {
                                timeout.exit();
                                throw th;
                            }
                            // As in close, a deadline that passed during a successful write still
                            // throws.
                            if (timeout.exit()) {
                                throw timeout.timeoutException(null);
                            }
                            // Only the local count shrinks here; source.size and head are left to
                            // the wrapped sink.
                            byteCount -= toWrite;
                            break;
                        }
                    }
                default:
                    NullChecks.checkParameterNotNull(source, "source");
                    RangeChecks.checkOffsetAndCount(source.size, 0, byteCount);
                    // The deadline is checked before each chunk, never in the middle of one.
                    while (byteCount > 0) {
                        ((TimeoutPolicy) this.secondary).throwIfReached();
                        BufferSegment segment = source.head;
                        NullChecks.checkNotNull(segment);
                        // Each chunk is at most the unread part of the head segment: byteCount
                        // 10000 with 8192 unread bytes writes 8192, pops that segment, then writes
                        // 1808 from the next.
                        int count = (int) Math.min(byteCount, segment.limit - segment.pos);
                        ((OutputStream) this.primary).write(segment.data, segment.pos, count);
                        int newPos = segment.pos + count;
                        segment.pos = newPos;
                        long written = count;
                        byteCount -= written;
                        source.size -= written;
                        // A fully read segment is unlinked from source and handed to
                        // SegmentRecycler; a partly read one stays as head with pos advanced.
                        if (newPos == segment.limit) {
                            source.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions that the sink interface does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
        // while the caller sees a RuntimeException return type; callers write throw
        // sneakyThrow(...) so Java's flow analysis treats the path as ending.
        throw (T) thrown;
    }
}
