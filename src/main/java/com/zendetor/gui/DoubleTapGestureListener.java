/*
 * Handles double taps by checking that the event is non-null and returning the default result from
 * SimpleOnGestureListener.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return super.onDoubleTap(e);
    }
}
