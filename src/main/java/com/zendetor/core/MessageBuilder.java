/*
 * Builds MessageRecord values with six optional fields, four ints and two NestedMessage values,
 * tracking which are set in bitField0 with bits 1, 2, 4, 8, 16 and 32 in the order the fields are
 * declared. Merging a record, given directly or parsed from a CodedInput, overwrites set scalars
 * and merges set nested messages into ones already present. buildPartial snapshots the builder;
 * build also rejects a record that reports itself uninitialized.
 */
package com.zendetor.core;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder extends BaseMessageBuilder {
    public int bitField0;
    public int firstInt;
    public int secondInt;
    public NestedMessage firstNested;
    public int thirdInt;
    public NestedMessage secondNested;
    public int fourthInt;

    @Override
    public final AbstractMessage build() {
        MessageRecord buildPartial = buildPartial();
        // On failure the snapshot is discarded and the builder keeps its state.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        MessageRecord partial = null;
        MessageRecord parsed;
        try {
            try {
                // The whole record is parsed before the builder changes, so a clean parse is
                // merged in one step.
                parsed = new MessageRecord(input, extensions);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                partial = (MessageRecord) e.a;
                throw e;
            }
        } catch (Throwable th) {
            // Only an InvalidProtocolBufferException sets partial; any other failure is rethrown
            // with nothing merged.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromMessage(BaseMessage message) {
        mergeFrom((MessageRecord) message);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = new MessageBuilder();
        // Starting both nested fields at DEFAULT with no presence bits makes the merge below take
        // the snapshot's nested values as they are.
        NestedMessage defaultNested = NestedMessage.DEFAULT;
        messageBuilder.firstNested = defaultNested;
        messageBuilder.secondNested = defaultNested;
        messageBuilder.mergeFrom(buildPartial());
        return messageBuilder;
    }

    public final MessageRecord buildPartial() {
        // Every value is copied whether set or not, and only the presence bits are tested. The
        // record's bits therefore equal this builder's low six bits; for example, 0b101 means
        // firstInt and firstNested are set.
        MessageRecord record = new MessageRecord(this);
        int i = this.bitField0;
        int i2 = (i & 1) == 1 ? 1 : 0;
        record.firstInt = this.firstInt;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        record.secondInt = this.secondInt;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        record.firstNested = this.firstNested;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        record.thirdInt = this.thirdInt;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        record.secondNested = this.secondNested;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        record.fourthInt = this.fourthInt;
        record.bitField0 = i2;
        return record;
    }

    public final void mergeFrom(MessageRecord record) {
        // The shared DEFAULT record returns at once, skipping its extensions and unknown fields
        // too.
        if (record == MessageRecord.DEFAULT) {
            return;
        }
        int flags = record.bitField0;
        // A set scalar overwrites the builder's value and marks it present; an unset one leaves
        // both untouched.
        if ((flags & 1) == 1) {
            this.bitField0 |= 1;
            this.firstInt = record.firstInt;
        }
        if ((flags & 2) == 2) {
            this.bitField0 |= 2;
            this.secondInt = record.secondInt;
        }
        if ((flags & 4) == 4) {
            NestedMessage other = record.firstNested;
            NestedMessage current;
            // An existing non-default firstNested absorbs the incoming value through
            // NestedMessageBuilder.mergeFrom; otherwise the incoming value replaces it by
            // reference.
            if ((this.bitField0 & 4) == 4 && (current = this.firstNested) != NestedMessage.DEFAULT) {
                NestedMessageBuilder builder = NestedMessage.newBuilder(current);
                builder.mergeFrom(other);
                this.firstNested = builder.buildPartial();
            } else {
                this.firstNested = other;
            }
            this.bitField0 |= 4;
        }
        if ((flags & 8) == 8) {
            this.bitField0 |= 8;
            this.thirdInt = record.thirdInt;
        }
        if ((flags & 16) == 16) {
            NestedMessage other = record.secondNested;
            NestedMessage current;
            // Same rule as firstNested, under bit 16.
            if ((this.bitField0 & 16) == 16 && (current = this.secondNested) != NestedMessage.DEFAULT) {
                NestedMessageBuilder builder = NestedMessage.newBuilder(current);
                builder.mergeFrom(other);
                this.secondNested = builder.buildPartial();
            } else {
                this.secondNested = other;
            }
            this.bitField0 |= 16;
        }
        if ((flags & 32) == 32) {
            this.bitField0 |= 32;
            this.fourthInt = record.fourthInt;
        }
        mergeExtensionFields(record);
        // Unknown fields accumulate: the record's are appended after the builder's own.
        this.unknownFields = this.unknownFields.concat(record.unknownFields);
    }
}
