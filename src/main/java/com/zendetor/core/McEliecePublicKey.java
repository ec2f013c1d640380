/*
 * A McEliece PublicKey over o40 params whose e, f and g fields toString labels as code length,
 * error correction capability and generator matrix. Equality and hashing use only those three
 * fields. getEncoded serializes them in X.509 form: e, f and the matrix bytes go into keyVector,
 * which becomes keyBits and is paired with an algorithm identifier in outerVector before being
 * written to a byte array.
 */
package com.zendetor.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;

public final class McEliecePublicKey implements PublicKey {
    public o40 params;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof McEliecePublicKey)) {
            return false;
        }
        McEliecePublicKey mcEliecePublicKey = (McEliecePublicKey) obj;
        // Both keys need non-null params, or this throws NullPointerException.
        return this.params.e == mcEliecePublicKey.params.e && this.params.f == mcEliecePublicKey.params.f && this.params.g.equals(mcEliecePublicKey.params.g);
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "McEliece";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        o40 parameters = this.params;
        int i = parameters.e;
        int i2 = parameters.f;
        QH matrix = new QH(parameters.g);
        I5 algorithmId = new I5(fb0.b);
        try {
            m0 keyVector = new m0(0, false);
            keyVector.a(new r0(i));
            keyVector.a(new r0(i2));
            keyVector.a(new Cr(matrix.a()));
            Hr hr = new Hr(keyVector);
            hr.c = -1;
            tr keyBits = new tr(hr.i(), 0);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            m0 outerVector = new m0(2);
            outerVector.a(algorithmId);
            outerVector.a(keyBits);
            Hr hr2 = new Hr(outerVector);
            hr2.c = -1;
            hr2.p(new At(byteArrayOutputStream, 3), true);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        o40 parameters = this.params;
        // Mixes f and e with multiplier 37: e=2048 and f=50 give (50*37+2048)*37 = 144226, plus
        // g's hash, so equal keys hash alike.
        return parameters.g.hashCode() + ((((parameters.f * 37) + parameters.e) * 37) + 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = jq.m(new StringBuilder("McEliecePublicKey:\n length of the code         : "), this.params.e, "\n");
        m = jq.m(k2.v(m, " error correction capability: "), this.params.f, "\n");
        return k2.v(m, " generator matrix           : ").append(this.params.g).toString();
    }
}
