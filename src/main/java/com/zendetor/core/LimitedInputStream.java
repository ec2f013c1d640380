/*
 * Wraps a stream with a countdown budget of 1048577 bytes that reads and skips consume; once the
 * budget is spent, reads report end of stream. mark saves the budget alongside the inner mark, and
 * reset restores both.
 */
package com.zendetor.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Stays -1 until mark is first called; reset throws while it is still -1.
     */
    public long markLimit = -1;
    public long remaining = 1048577;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markLimit = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int result = this.in.read();
        if (result != -1) {
            // End of stream leaves the budget unchanged.
            this.remaining--;
        }
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markLimit == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        // Only the bytes the inner stream actually skipped are charged.
        long skip = this.in.skip(Math.min(n, this.remaining));
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // With 3 bytes left and len 10, only 3 are requested; the min never exceeds len, so the
        // int cast is exact.
        int result = this.in.read(b, off, (int) Math.min(len, this.remaining));
        if (result != -1) {
            this.remaining -= result;
        }
        return result;
    }
}
