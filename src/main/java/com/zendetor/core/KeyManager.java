/*
 * Base for key managers built in one of two ways: from class, primitive and source info objects
 * (keyVersion 1), or from a key class plus an array of primitive factories (keyVersion 0).
 * getPrimitive looks up the factory for the requested primitive class in primitives and lets it
 * build the primitive. Subclasses supply key parsing, validation, the key format and new key data.
 */
package com.zendetor.core;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class KeyManager {
    public final int keyVersion;
    public final Object keyClass;
    public final Object primitiveClass;
    /**
     * In the factory constructor, this is an unmodifiable map from each factory's primitive class
     * to that factory.
     */
    public final Object primitives;

    public Object getPrimitive(KeyMessage key, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory factory = (PrimitiveFactory) ((Map) this.primitives).get(primitiveClass);

        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return factory.getPrimitive(key);
    }

    public FipsStatus getFipsStatus() {
        return FipsStatus.ALGORITHM_NOT_FIPS;
    }

    @Override
    public String toString() {
        // Only keyVersion 1 puts key data in the text, calling newKeyData on every call.
        switch (this.keyVersion) {
            case 1:
                return getClass().getSimpleName() + ": " + newKeyData();
            default:
                return super.toString();
        }
    }

    public abstract void validateKey(KeyMessage key) throws GeneralSecurityException;

    public abstract KeyMessage parseKey(ByteSequence byteString) throws InvalidProtocolBufferException;

    public abstract KeyMaterialKind getVersion();

    public abstract String getKeyType();

    public abstract ViewModelBase getKeyFormat();

    public abstract KeyData newKeyData();

    public KeyManager(KeyClassInfo keyClassInfo, PrimitiveInfo primitiveInfo, SourceInfo sourceInfo) {
        this.keyVersion = 1;
        this.keyClass = keyClassInfo;
        this.primitiveClass = primitiveInfo;
        this.primitives = sourceInfo;
    }

    public KeyManager(Class keyManager, PrimitiveFactory[] factories) {
        this.keyVersion = 0;
        this.keyClass = keyManager;
        HashMap map = new HashMap();
        for (PrimitiveFactory factory : factories) {
            // Each primitive class may appear once: two factories for different classes give a
            // two-entry map, while two for the same class throw IllegalArgumentException at the
            // second.
            if (!map.containsKey(factory.primitiveClass)) {
                map.put(factory.primitiveClass, factory);

            } else {
                throw new IllegalArgumentException(TextFormats.appendClassName(factory.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
        }
        // The first factory's class becomes primitiveClass; with no factories it is Void.class and
        // the map is empty.
        if (factories.length > 0) {
            this.primitiveClass = factories[0].primitiveClass;
        } else {
            this.primitiveClass = Void.class;
        }
        this.primitives = Collections.unmodifiableMap(map);
    }
}
