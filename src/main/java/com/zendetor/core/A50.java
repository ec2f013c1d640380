package com.zendetor.core;

import android.graphics.PointF;

/** Not declared in the first commit; written from its users (AlphaSafePaint), with only what they use. */
public final class A50 {
    public static final PointF a = new PointF();

    private A50() {
    }
}
