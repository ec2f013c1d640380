/*
 * Converts objects to JSON bytes and parses JSON bytes into a DataNode tree, sharing one mapper,
 * writer and reader built once in the static block. serialize writes through a sink backed by the
 * factory's buffer pool and hands its block back afterwards. deserialize prepares a parser from
 * the reader's settings, reads one root value and closes the parser on both success and failure.
 * Both methods pass failures on unchecked through sneakyThrow.
 */
package com.zendetor.core;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

public abstract class JsonCodec {
    public static final DataMapper mapper;
    public static final ValueReader reader;
    public static final ValueWriter writer;

    static {
        ParserFactory factory = new ParserFactory();
        mapper = new DataMapper(factory);
        WriteConfig writeConfig = mapper.writeConfig;
        writer = new ValueWriter(mapper, writeConfig);
        // A second writer is built from the same config; only its default indenter is inspected.
        WriteConfig indentConfig = mapper.writeConfig;
        new ValueWriter(mapper, indentConfig);
        Indenter indenter = indentConfig.defaultIndenter;
        WriterSettings settings = WriterSettings.EMPTY;
        if (indenter == null) {
            indenter = ValueWriter.FALLBACK_INDENTER;
        }
        if (settings != (indenter == null ? settings : new WriterSettings(indenter))) {
            Object fallback = ValueWriter.FALLBACK_INDENTER;
        }
        // The shared reader is bound to the DataNode type, which is what deserialize returns.
        ValueType nodeType = mapper.typeFactory.constructType(DataNode.class);
        ReadConfig readConfig = mapper.readConfig;
        reader = new ValueReader(mapper, readConfig, nodeType);
    }

    public static byte[] serialize(Object log) {
        try {
            ParserFactory factory = mapper.factory;
            ByteSink sink = new ByteSink(factory.bufferPool());
            try {
                // Output is UTF-8, and the write config is applied to the generator before the
                // value is written.
                TokenWriter generator = factory.createWriter(sink, TextEncoding.UTF8);
                mapper.writeConfig.initialize(generator);
                mapper.writeAndClose(generator, log);
                byte[] serializeAsBytes = sink.toByteArray();
                sink.reset();
                BufferPool pool = sink.pool;
                if (pool != null) {
                    byte[] block = sink.currentBlock;
                    if (block != null) {
                        // Hand the write buffer back to the shared pool.
                        pool.buffers.set(2, block);
                        sink.currentBlock = null;
                    }
                }
                return serializeAsBytes;
            } catch (JsonProcessingException e) {
                throw e;
            } catch (IOException e) {
                throw JsonMappingException.fromUnexpectedIOE(e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static DataNode deserialize(byte[] data) {
        try {
            ValueReader valueReader = reader;
            valueReader.checkNotNull(data, "content");
            TokenParser parser = valueReader.parserFactory.createParser(data);
            ReadConfig config = valueReader.config;
            int parserFeaturesMask = config.parserFeaturesMask;
            // A zero mask means the config overrides no features, so the parser keeps its own
            // settings.
            if (parserFeaturesMask != 0) {
                parser.overrideParserFeatures(config.parserFeatures, parserFeaturesMask);
            }
            int formatFeaturesMask = config.formatFeaturesMask;
            if (formatFeaturesMask != 0) {
                parser.overrideFormatFeatures(config.formatFeatures, formatFeaturesMask);
            }
            TokenSelector filter = valueReader.filter;
            // A filter on the reader wraps the parser in a FilteringTokenParser unless it already
            // is one, with multiple matches turned off.
            if (filter != null && !FilteringTokenParser.class.isInstance(parser)) {
                InclusionPolicy inclusion = InclusionPolicy.ONLY_INCLUDE_ALL;
                FilteringTokenParser filtering = new FilteringTokenParser(parser);
                filtering.rootFilter = filter;
                filtering.filterContext = new SelectorContext(0, null, filter, true);
                filtering.inclusion = inclusion;
                filtering.allowMultipleMatches = false;
                parser = filtering;
            }
            Object readTree;
            try {
                ReadContext context = valueReader.createContext(parser);
                parserFeaturesMask = config.parserFeaturesMask;
                if (parserFeaturesMask != 0) {
                    parser.overrideParserFeatures(config.parserFeatures, parserFeaturesMask);
                }
                formatFeaturesMask = config.formatFeaturesMask;
                if (formatFeaturesMask != 0) {
                    parser.overrideFormatFeatures(config.formatFeatures, formatFeaturesMask);
                }
                TokenKind token = parser.currentToken();
                // The parser may not have advanced yet, so one nextToken is tried. Empty input is
                // reported as a mismatch, and if that call returns, throw null raises a
                // NullPointerException, so no null token reaches the code below.
                if (token == null) {
                    token = parser.nextToken();
                    if (token == null) {
                        context.reportInputMismatch("No content to map due to end-of-input");
                        throw null;
                    }
                }
                ValueType valueType = valueReader.valueType;
                readTree = valueReader.valueToUpdate;
                // A JSON null yields valueToUpdate if one is set, or else the root deserializer's
                // null value. A bare END_ARRAY or END_OBJECT leaves readTree as valueToUpdate, and
                // any other token is read as the root value.
                if (token == TokenKind.VALUE_NULL) {
                    if (readTree == null) {
                        readTree = valueReader.findRootDeserializer(context).getNullValue(context);
                    }
                } else if (token != TokenKind.END_ARRAY && token != TokenKind.END_OBJECT) {
                    readTree = context.readRootValue(parser, valueType, valueReader.findRootDeserializer(context), readTree);
                }
                // Tokens after the root value are checked only when FAIL_ON_TRAILING_TOKENS is on.
                if (config.isEnabled(ReadFeature.FAIL_ON_TRAILING_TOKENS)) {
                    valueReader.verifyNoTrailingTokens(parser, context, valueType);
                }
            } catch (Throwable e) {
                // On failure the parser is still closed, and any close error is attached as
                // suppressed, so the original exception is the one thrown.
                try {
                    parser.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            parser.close();
            return (DataNode) readTree;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end the path.
        throw (T) thrown;
    }
}
