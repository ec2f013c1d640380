/*
 * A gesture listener whose double-tap callback checks that the event is non-null and returns the
 * base SimpleOnGestureListener result, which is false.
 */
package com.zendetor.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
  @Override
  public final boolean onDoubleTap(@NotNull MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
    return super.onDoubleTap(e);
  }
}
