package com.zendetor.core;

public enum OsType implements Lg0 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;
    
    /**
     * Explicit wire numbers. Reordering the constants must not change them.
     */
    private final int value;
    
    private OsType(final int n2) {
        this.value = n2;
    }
    

    @Override
    public final int getNumber() {
        return this.value;
    }
}
