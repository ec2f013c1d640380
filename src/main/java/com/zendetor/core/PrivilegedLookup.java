package com.zendetor.core;

import java.security.PrivilegedAction;

/** A system property read with privileges; kind 0 reads the line separator. */
public final class PrivilegedLookup implements PrivilegedAction<Object> {
    private final int kind;

    public PrivilegedLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        return kind == 0 ? System.getProperty("line.separator") : null;
    }
}
