/*
 * SHA-512 on top of a shared digest base that holds eight 64-bit state words, h1 to h8. This class
 * sets their starting values, names the algorithm, reports a 64-byte size, and writes the finished
 * words out big-endian. copy and copyIn clone the state so a running hash can be forked.
 */
package com.zendetor.core;

public final class SHA512Digest extends LongDigestBase {

    public SHA512Digest() {
    }

    public SHA512Digest(LongDigestBase digest) {
        super(digest);
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final int doFinal(int i, byte[] out) {
        // finish() from the base must run before the words are read, so that they hold the final
        // state.
        finish();
        // The output fills 64 bytes starting at offset i: h1 at i through h8 at i+56. The array
        // therefore needs at least i+64 bytes.
        ByteOrderUtils.longToBigEndian(this.h1, out, i);
        ByteOrderUtils.longToBigEndian(this.h2, out, i + 8);
        ByteOrderUtils.longToBigEndian(this.h3, out, i + 16);
        ByteOrderUtils.longToBigEndian(this.h4, out, i + 24);
        ByteOrderUtils.longToBigEndian(this.h5, out, i + 32);
        ByteOrderUtils.longToBigEndian(this.h6, out, i + 40);
        ByteOrderUtils.longToBigEndian(this.h7, out, i + 48);
        ByteOrderUtils.longToBigEndian(this.h8, out, i + 56);
        // Resetting after output leaves the instance ready for a new message without a separate
        // reset call.
        reset();
        return 64;
    }

    @Override
    public final void reset() {
        // The base state is cleared first. The eight constants are the SHA-512 initial hash
        // values, so changing any of them changes every digest.
        super.reset();
        this.h1 = 7640891576956012808L;
        this.h2 = -4942790177534073029L;
        this.h3 = 4354685564936845355L;
        this.h4 = -6534734903238641935L;
        this.h5 = 5840696475078001361L;
        this.h6 = -7276294671716946913L;
        this.h7 = 2270897969802886507L;
        this.h8 = 6620516959819538809L;
    }

    @Override
    public final CopyableState copy() {
        return new SHA512Digest(this);
    }

    @Override
    public final void copyIn(CopyableState other) {
        // The cast means that passing state from another digest type throws ClassCastException.
        copyStateFrom((SHA512Digest) other);
    }
}
