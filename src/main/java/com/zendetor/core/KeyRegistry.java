/*
 * Process-wide key registry that keeps its parser and binding tables in a snapshot behind an
 * AtomicReference. Each register method is synchronized, copies the current snapshot into a
 * builder, adds one binding and publishes a new snapshot, so readers such as createKey need no
 * lock and never see a half-updated table. createKey looks up a parser by serialization class and
 * type URL and falls back to a legacy key when none is registered.
 */
package com.zendetor.core;

import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();
    public final AtomicReference registry;

    public final KeyObject createKey(KeySerializationData data) throws GeneralSecurityException {
        AtomicReference atomicReference = this.registry;
        ByteSequence typeUrl = data.typeUrl;
        ParserIndex index = new ParserIndex(KeySerializationData.class, typeUrl);
        // With no parser registered for this type URL, the data becomes a LegacyKey instead of
        // failing.
        if (!((RegistrySnapshot) atomicReference.get()).keyParsers.containsKey(index)) {
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                LegacyKey legacyKey = new LegacyKey();
                data.prefixType.ordinal();
                return legacyKey;
            } catch (GeneralSecurityException e) {
                throw new TinkBugException("Creating a LegacyProtoKey failed", e);
            }
        } else {
            // The reference is read a second time and checked again; only if that second snapshot
            // lacks the parser does the method throw.
            RegistrySnapshot snapshot = (RegistrySnapshot) atomicReference.get();
            ParserIndex lookupIndex = new ParserIndex(KeySerializationData.class, typeUrl);
            HashMap keyParsers = snapshot.keyParsers;
            if (keyParsers.containsKey(lookupIndex)) {
                return ((KeyParserBinding) keyParsers.get(lookupIndex)).parser.parse(data);
            }
            throw new GeneralSecurityException("No Key Parser for requested key type " + lookupIndex + " available");
        }
    }

    public KeyRegistry() {
        RegistryBuilder builder = new RegistryBuilder(23);
        this.registry = new AtomicReference(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeyClass(KeyClassBinding binding) throws GeneralSecurityException {
        // Copy-on-write: build from the current snapshot, add, then publish; synchronized keeps
        // two registrations from copying the same old snapshot and losing one of them. The other
        // register methods follow the same steps.
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        builder.addKeyClass(binding);
        this.registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeyManager(KeyParserBinding binding) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        builder.addKeyManager(binding);
        this.registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeyTypeManager(KeyTypeBinding binding) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        builder.addKeyTypeManager(binding);
        this.registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeyTypeUrl(TypeUrlBinding binding) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        builder.addKeyTypeUrl(binding);
        this.registry.set(new RegistrySnapshot(builder));
    }
}
