/*
 * Mutable float width and height pair that defaults to 1x1 when built without arguments. toString
 * gives, for example, 2.0x3.0.
 */
package com.zendetor.core;

public final class Size {
    public float width = 1.0f;
    public float height = 1.0f;

    public Size(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public Size() {
    }
}
