/*
 * PrivateKey holding key parameters and their attribute data, both transient. Its serialized form
 * is the PKCS#8 encoding from getEncoded, which is parsed back on read. Equality and hashing use
 * only the algorithm type and key bytes.
 */
package com.zendetor.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public final class WrappedPrivateKey implements PrivateKey {
    public transient KeyAttributes algorithmId;
    public transient PrivateKeyParams keyParams;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // Default fields are read first, matching writeObject's order, before the encoded bytes.
        objectInputStream.defaultReadObject();
        PrivateKeyInfoData info = PrivateKeyInfoData.parse((byte[]) objectInputStream.readObject());
        this.algorithmId = info.attributes;
        // KeyParamsFactory rebuilds the parameters from the parsed info, and the cast needs it to
        // return PrivateKeyParams.
        this.keyParams = (PrivateKeyParams) KeyParamsFactory.createKey(info);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // Only this byte array carries the key, since both fields are transient.
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WrappedPrivateKey) {
            PrivateKeyParams params = this.keyParams;
            WrappedPrivateKey other = (WrappedPrivateKey) obj;
            PrivateKeyParams otherParams = other.keyParams;
            // The attribute data takes no part here, so two keys that differ only there are equal.
            if (params.algorithmType != otherParams.algorithmType || !Arrays.equals(ImageTransformations.copyBytes(params.keyData), ImageTransformations.copyBytes(otherParams.keyData))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return LocaleUtils.nameOf(this.keyParams.algorithmType);
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            // Returns null instead of throwing when building or encoding the key info fails with
            // IOException.
            return CryptoUtils.createPrivateKeyInfo(this.keyParams, this.algorithmId).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        PrivateKeyParams params = this.keyParams;
        // Uses the same inputs as equals, so equal keys hash alike.
        return ImageTransformations.hashBytes(ImageTransformations.copyBytes(params.keyData)) * 37 + params.algorithmType;
    }
}
