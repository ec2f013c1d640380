/*
 * Content holding the array returned by ImageTransformations.copyBytes for the given bytes.
 */
package com.zendetor.core;

public final class ByteArrayContent extends ContentBase {
    public final byte[] data;

    public ByteArrayContent(byte[] bArr) {
        this.data = ImageTransformations.copyBytes(bArr);
    }
}
