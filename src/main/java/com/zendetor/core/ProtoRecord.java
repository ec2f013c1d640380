/*
 * A generated-style message with six string fields and two long timestamps, each with a presence
 * bit in bitField. The static setters store a value and set its bit, and the clear methods unset
 * the bit and copy the value back from the shared default instance. dynamicMethod answers the
 * runtime's numbered requests through MessageFactoryTable: a new instance, a builder, the default
 * instance, a parser created once, and a constant byte 1. A code the table maps outside its seven
 * cases throws UnsupportedOperationException.
 */
package com.zendetor.core;

public final class ProtoRecord extends GeneratedMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile PayloadMarker PARSER;
    /**
     * Presence bits: primaryText is 1, secondaryText 2, url 4, startTime 8, title 16, subtitle 32,
     * description 64 and endTime 128.
     */
    private int bitField;
    private long startTime;
    private long endTime;
    /**
     * Strings start empty, so clearing restores the empty value held by DEFAULT_INSTANCE.
     */
    private String primaryText = "";
    private String secondaryText = "";
    private String url = "";
    private String title = "";
    private String subtitle = "";
    private String description = "";

    static {
        // The default instance is built and registered at class load, so newBuilder, the clear
        // methods and dynamicMethod can read it.
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageBase.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public static void setUrl(ProtoRecord protoRecord, String str) {
        // Bit 4 marks url as present, and the string is stored as given.
        protoRecord.bitField |= 4;
        protoRecord.url = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearTitle(ProtoRecord protoRecord) {
        // -17 equals ~16, so the AND clears only the title bit and keeps the rest. The other clear
        // methods do the same with ~32, ~64, ~1, ~2 and ~4.
        protoRecord.bitField &= -17;
        protoRecord.title = getDefaultInstance().title;
    }

    public static void setTitle(ProtoRecord protoRecord, String str) {
        protoRecord.bitField |= 16;
        protoRecord.title = str;
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearSubtitle(ProtoRecord protoRecord) {
        protoRecord.bitField &= -33;
        protoRecord.subtitle = getDefaultInstance().subtitle;
    }

    public static void setSubtitle(ProtoRecord protoRecord, String str) {
        protoRecord.bitField |= 32;
        protoRecord.subtitle = str;
    }

    public static void clearDescription(ProtoRecord protoRecord) {
        protoRecord.bitField &= -65;
        protoRecord.description = getDefaultInstance().description;
    }

    public static void setDescription(ProtoRecord protoRecord, String str) {
        protoRecord.bitField |= 64;
        protoRecord.description = str;
    }

    public static void clearPrimaryText(ProtoRecord protoRecord) {
        protoRecord.bitField &= -2;
        protoRecord.primaryText = getDefaultInstance().primaryText;
    }

    /**
     * The timestamps have setters only: startTime sets bit 8 and endTime sets bit 128.
     */
    public static void setStartTime(ProtoRecord protoRecord, long j) {
        protoRecord.bitField |= 8;
        protoRecord.startTime = j;
    }

    public static void setPrimaryText(ProtoRecord protoRecord, String str) {
        protoRecord.bitField |= 1;
        protoRecord.primaryText = str;
    }

    public static void clearSecondaryText(ProtoRecord protoRecord) {
        protoRecord.bitField &= -3;
        protoRecord.secondaryText = getDefaultInstance().secondaryText;
    }

    public static void setEndTime(ProtoRecord protoRecord, long j) {
        protoRecord.bitField |= 128;
        protoRecord.endTime = j;
    }

    public static void setSecondaryText(ProtoRecord protoRecord, String str) {
        protoRecord.bitField |= 2;
        protoRecord.secondaryText = str;
    }

    public static void clearUrl(ProtoRecord protoRecord) {
        protoRecord.bitField &= -5;
        protoRecord.url = getDefaultInstance().url;
    }

    public final String getUrl() {
        return url;
    }

    public final String getSecondaryText() {
        return secondaryText;
    }

    public final String getPrimaryText() {
        return primaryText;
    }

    public final String getDescription() {
        return description;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's code i starts at 1, so i - 1 indexes methodToImpl, and the case number
        // stored there chooses the action.
        switch (MessageFactoryTable.methodToImpl[i - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                ProtoRecord protoRecord = DEFAULT_INSTANCE;
                return new NT0(protoRecord, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: because PARSER is volatile, a thread that sees it
                // non-null also sees a fully built parser, and the class lock lets only one thread
                // create it.
                PayloadMarker payloadMarker2 = PARSER;
                if (payloadMarker2 == null) {
                    synchronized (ProtoRecord.class) {
                        payloadMarker2 = PARSER;
                        if (payloadMarker2 == null) {
                            payloadMarker2 = new DefaultParser(16);
                            PARSER = payloadMarker2;
                        }
                    }
                }
                return payloadMarker2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }
}
