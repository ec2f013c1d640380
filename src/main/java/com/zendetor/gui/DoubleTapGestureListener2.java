/*
 * Gesture listener whose double-tap handler only checks that the event is non-null and returns the
 * base result, false, so double taps are not consumed.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapGestureListener2 extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return super.onDoubleTap(motionEvent);
    }
}
