/*
 * Encodes a LogSourceMetrics object through an EncoderContext as two protobuf fields: logSource
 * under tag 1 and logEventDropped under tag 2. The field descriptors are built once in the static
 * block and shared by the singleton INSTANCE.
 */
package com.zendetor.core;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldInfo LOG_SOURCE;
    public static final FieldInfo LOG_EVENT_DROPPED;

    static {
        // Each descriptor pairs a field name with an unmodifiable map from the Protobuf annotation
        // type to an annotation carrying its tag.
        ProtobufTag logSourceTag = ProtobufTag.builder();
        logSourceTag.tag = 1;
        HashMap logSourceProperties = AnnotationMaps.singleEntry(Protobuf.class, logSourceTag.build());
        LOG_SOURCE = new FieldInfo("logSource", AnnotationMaps.unmodifiable(logSourceProperties));
        ProtobufTag droppedTag = ProtobufTag.builder();
        droppedTag.tag = 2;
        HashMap droppedProperties = AnnotationMaps.singleEntry(Protobuf.class, droppedTag.build());
        LOG_EVENT_DROPPED = new FieldInfo("logEventDropped", AnnotationMaps.unmodifiable(droppedProperties));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        LogSourceMetrics metrics = (LogSourceMetrics) value;
        EncoderContext context = (EncoderContext) ctx;
        String logSource = metrics.logSource;
        context.add(LOG_SOURCE, logSource);
        context.add(LOG_EVENT_DROPPED, metrics.logEventDropped);
    }
}
