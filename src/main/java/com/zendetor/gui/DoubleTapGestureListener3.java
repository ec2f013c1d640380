/*
 * Double-tap listener that checks the event for null and otherwise keeps the default
 * SimpleOnGestureListener result.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapGestureListener3 extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // A null event throws at once, before the base method runs.
        Intrinsics.checkNotNullParameter(e, "e");
        return super.onDoubleTap(e);
    }
}
