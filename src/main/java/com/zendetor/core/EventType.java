/*
 * Enumerates reportable event types; getNumber exposes each constant's fixed protobuf wire number,
 * with 0 reserved for unknown.
 */
package com.zendetor.core;
import com.google.crypto.tink.shaded.protobuf.Internal.EnumLite;

/**
 * 事件上报枚举类型
 */
public enum EventType implements EnumLite {
    EVENT_TYPE_UNKNOWN(0),
    /**
     * 启动事件
     */
    SESSION_START(1);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return this.value;
    }
}
