/*
 * Holds McEliece-CCA2 private key parameters and exposes them through the PrivateKey interface.
 * getEncoded turns the parameters into a key structure wrapped with an algorithm identifier.
 * equals and hashCode both draw on the code length, dimension, field, polynomial, permutation and
 * matrix.
 */
package com.zendetor.core;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * McEliece-CCA2 private key, encoded in PKCS#8 format.
 */
public final class McEliecePrivateKey implements PrivateKey {

    /**
     * Must be set before use; equals, hashCode and getEncoded all dereference it.
     */
    public PrivateKeyParams params;

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof McEliecePrivateKey) {
            McEliecePrivateKey othKey = (McEliecePrivateKey) obj;

            return ((params.codeLength == othKey.params.codeLength) &&
                    (params.dimension == othKey.params.dimension) &&
                    params.field.equals(othKey.params.field) &&
                    params.polynomial.equals(othKey.params.polynomial) &&
                    params.permutation.equals(othKey.params.permutation) &&
                    params.matrix.equals(othKey.params.matrix));
        }

        return false;
    }

    @Override
    public String getAlgorithm() {
        return "McEliece-CCA2";
    }

    @Override
    public byte[] getEncoded() {
        try {

            // The structure takes every parameter except matrix, plus the algorithm looked up from
            // digestName; keyBaseOid names the key type.
            PrivateKeyStructure priKey = new PrivateKeyStructure(params.codeLength,
                    params.dimension,
                    params.field,
                    params.polynomial,
                    params.permutation,
                    CommonUtils.algorithmFor((String) params.digestName));
            TaggedSequence algorithm = new TaggedSequence(OidConstants.keyBaseOid);
            KeyInfo keyInfo = new KeyInfo(algorithm, priKey, null, null);
            return keyInfo.getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    public int hashCode() {
        // Combines the fields with multiplier 37; the field contributes its poly value and the
        // permutation contributes its values array.
        int hash = params.dimension * 37 + params.codeLength;
        hash = hash * 37 + params.field.poly;
        hash = hash * 37 + params.polynomial.hashCode();
        hash = hash * 37 + ImageTransformations.hash(params.permutation.values);
        hash = hash * 37 + params.matrix.hashCode();

        return hash;
    }

}
