/*
 * A static initializer fills a HashMap keyed by digest algorithm name with factory objects, each
 * built with an int argument. The entries cover MD5, SHA-1, SHA-224, SHA-256, SHA-384 and SHA-512,
 * SHA-3 hashers of several sizes and SHAKE hashers.
 */
package com.zendetor.core;

import java.util.HashMap;

public abstract class DigestRegistry {
    /**
     * ZERO is assigned inside the static block rather than at its declaration, so Java does not
     * treat it as a compile-time constant.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        HashMap map = new HashMap();

        Md5Hasher md5Digest = new Md5Hasher();
        md5Digest.block = new int[16];
        md5Digest.reset();
        map.put("MD5", new DiskCacheFactory(0));

        Sha1Hasher sha1Digest = new Sha1Hasher();
        sha1Digest.words = new int[80];
        sha1Digest.reset();
        map.put("SHA-1", new DigestCreator(0));

        Sha224Hasher sha224Digest = new Sha224Hasher();
        sha224Digest.words = new int[64];
        sha224Digest.reset();
        map.put("SHA-224", new DigestBuilder(0));

        new Sha256Hasher();
        map.put("SHA-256", new kw(1));
        new Sha384Hasher();
        map.put("SHA-384", new DigestSupplier(1));
        new Sha512Hasher();
        map.put("SHA-512", new DiskCacheFactory(1));

        // The SHA-3 and SHAKE keys come from each hasher's algorithmName rather than from a
        // literal, so the key text depends on how that hasher builds its name.
        map.put(new Sha3Hasher(224, 0).algorithmName(), new DigestCreator(1));
        map.put(new Sha3Hasher(256).algorithmName(), new DigestBuilder(1));
        map.put(new Sha3Hasher(384).algorithmName(), new kw(2));
        map.put(new Sha3Hasher(512).algorithmName(), new SharedFactory(29));
        map.put(new ShakeHasher(128).algorithmName(), new kw(0));
        map.put(new ShakeHasher().algorithmName(), new DigestSupplier(0));
    }
}
