/*
 * Protobuf-style enum of client operating systems; getNumber returns each constant's fixed number,
 * from UNKNOWN_OS at 0 up to WEB at 3.
 */
package com.zendetor.core;
import com.google.crypto.tink.shaded.protobuf.Internal.EnumLite;

public enum OsType implements EnumLite {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;
    
    private final int value;
    
    private OsType(final int n2) {
        this.value = n2;
    }
    

    @Override
    public final int getNumber() {
        return this.value;
    }
}
