/*
 * Serializes values through generators, using a write config together with the serializer
 * provider, serializer registry and generator factory taken from a ValueMapper. createGenerator
 * makes a generator for a SegmentWriter and applies the config, printer and escape settings.
 * writeValue then serializes one value into a generator and closes it. The static DEFAULT_CONFIG
 * holds the root separator and the default separators. Each instance starts with empty printer
 * settings and empty root names.
 */
package com.zendetor.core;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class JsonWriterHolder implements Serializable {
    public static final PrinterSettings DEFAULT_CONFIG;
    public final WriteConfig valueConfig;
    public final ValueSerializerProvider objectWriter;
    public final SerializerRegistry serializationConfig;
    public final GeneratorFactory generatorFactory;
    public final PrinterSettings defaultPrettyPrinter;
    public final PrefetchInfo rootNames;

    static {
        Object obj = PrinterSettings.EMPTY;
        String str = OutputPrinter.DEFAULT_ROOT_SEPARATOR.value;
        PrinterSettings settings = new PrinterSettings();
        settings.first = str;
        settings.second = OutputPrinter.DEFAULT_SEPARATORS;
        DEFAULT_CONFIG = settings;
    }

    public JsonWriterHolder(ValueMapper builder, WriteConfig config) {
        this.valueConfig = config;
        this.objectWriter = builder.serializerProvider;
        this.serializationConfig = builder.serializerFactory;
        this.generatorFactory = builder.generatorFactory;
        this.defaultPrettyPrinter = PrinterSettings.EMPTY;
        this.rootNames = PrefetchInfo.EMPTY;
    }

    public final void writeValue(ProtoEvent protoEvent, WritableValue value) {
        WriteConfig config = this.valueConfig;
        // When CLOSE_CLOSEABLE is on and the value is Closeable, the value is closed after
        // serialization and before the generator. A failure in either step goes to
        // FailureUtils.closeOnFailAndThrow, which receives the value only when serialization
        // failed.
        boolean closeValue = config.isEnabled(SerializeFeature.CLOSE_CLOSEABLE);
        SerializerRegistry registry = this.serializationConfig;
        ValueSerializerProvider provider = this.objectWriter;
        PrefetchInfo prefetch = this.rootNames;
        if (closeValue && (Object) value instanceof Closeable) {
            Closeable closeable = (Closeable) (Object) value;
            try {
                // The getClass calls throw NullPointerException if the provider or root-name field
                // is null, before any output is written. A fresh ValueSerializerProvider is built
                // from the shared one, the config and the registry for each write.
                provider.getClass();
                ValueSerializerProvider instance = new ValueSerializerProvider(provider, config, registry);
                prefetch.getClass();
                instance.serializeValue(protoEvent, value);
            } catch (Exception e) {
                FailureUtils.closeOnFailAndThrow(protoEvent, closeable, e);
                throw null;
            }
            try {
                closeable.close();
            } catch (Exception e) {
                FailureUtils.closeOnFailAndThrow(protoEvent, null, e);
                throw null;
            }
            protoEvent.close();
            return;
        }
        try {
            provider.getClass();
            ValueSerializerProvider instance = new ValueSerializerProvider(provider, config, registry);
            prefetch.getClass();
            instance.serializeValue(protoEvent, value);
        } catch (Exception e) {
            // On failure the generator is closed with AUTO_CLOSE_JSON_CONTENT disabled, and any
            // close error is added to the original as suppressed. The original is rethrown
            // unchanged if it is an IOException or RuntimeException, and is otherwise wrapped in
            // RuntimeException.
            Annotation[] annotations = FailureUtils.NO_ANNOTATIONS;
            protoEvent.disable(GeneratorFeature.AUTO_CLOSE_JSON_CONTENT);
            try {
                protoEvent.close();
            } catch (Exception closeError) {
                e.addSuppressed(closeError);
            }
            FailureUtils.throwIfIOException(e);
            FailureUtils.throwIfRuntimeException(e);
            throw new RuntimeException(e);
        }
        protoEvent.close();
    }

    public final ProtoEvent createGenerator(SegmentWriter writer) {
        ProtoEvent protoEvent = this.generatorFactory.createGenerator(writer);
        // The printer and escape settings below are applied after the config's initialize call on
        // the new generator.
        this.valueConfig.initialize(protoEvent);
        PrinterSettings settings = this.defaultPrettyPrinter;
        OutputPrinter printer = (OutputPrinter) settings.first;
        if (printer != null) {
            if (printer == DEFAULT_CONFIG) {
                protoEvent.prettyPrinter = null;
            } else {
                // Stateful printers are copied so each generator gets its own instance.
                if (printer instanceof Instantiable) {
                    IndentingPrinter source = (IndentingPrinter) (Instantiable) printer;
                    printer = new IndentingPrinter(source);
                }
                protoEvent.prettyPrinter = printer;
            }
        }
        if ((CharEscapes) settings.second != null) {
            protoEvent.applyEscapes();
        }
        return protoEvent;
    }
}
