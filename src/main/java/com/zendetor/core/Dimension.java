/*
 * Holds a mutable x/y pair whose fixed kind decides how toString renders it.
 */
package com.zendetor.core;

import android.graphics.Point;

public final class Dimension {
    public int x;
    public int y;

    public final int kind;


    /**
     * The no-argument form leaves x and y at 0 and selects kind 0, which uses the default Object
     * text.
     */
    public Dimension() {
        this.kind = 0;
    }



    public Point toPoint() {
        return new Point(this.x, this.y);
    }

    @Override
    public String toString() {
        // Kind 2 builds "<", x and a space, then hands y and '>' to finishWithChar to close the
        // text.
        switch (this.kind) {
            case 2:
                return ErrorUtils.finishWithChar(new StringBuilder("<").append(this.x).append(' '), this.y, '>');
            default:
                return super.toString();
        }
    }

    public Dimension(int x, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}
