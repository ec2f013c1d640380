/*
 * Image span that caches its drawable through a weak reference and fetches it again with
 * getDrawable when nothing is cached or the old drawable was collected. getSize reports the
 * drawable's right bound as the width and copies the paint's font metrics, so the line keeps its
 * text height. draw centers the drawable vertically between the line's top and bottom.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class WeakDrawableImageSpan extends ImageSpan {
   public WeakReference drawableRef;

   public WeakDrawableImageSpan(Context context, int resourceId) {
      super(context, resourceId);
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // draw and getSize share this lazy lookup, so whichever runs first fills the cache and the
      // other reuses it while it is still reachable.
      WeakReference ref = this.drawableRef;
      Drawable drawable;
      if (ref != null) {
         drawable = (Drawable)ref.get();
      } else {
         drawable = null;
      }

      if (drawable == null) {
         drawable = this.getDrawable();
         this.drawableRef = new WeakReference(drawable);
      }

      // save and restore bracket the translate so that later drawing on the canvas starts from the
      // original origin again.
      canvas.save();
      drawable.getIntrinsicHeight();
      int ascent = paint.getFontMetricsInt().ascent;
      int descent = paint.getFontMetricsInt().descent;
      // The offset is the line top plus half the gap between the line height and the drawable bottom,
      // with integer division. Example: top 0, bottom 60 and drawable bottom 40 give an offset of 10.
      canvas.translate(x, (float)(top + (bottom - top - drawable.getBounds().bottom) / 2));
      drawable.draw(canvas);
      canvas.restore();
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      WeakReference ref = this.drawableRef;
      Drawable drawable;
      if (ref != null) {
         drawable = (Drawable)ref.get();
      } else {
         drawable = null;
      }

      if (drawable == null) {
         drawable = this.getDrawable();
         this.drawableRef = new WeakReference(drawable);
      }

      Rect bounds = drawable.getBounds();
      // fm is null when only the width is requested. Otherwise its four values come from the
      // paint, so the image does not change the line's height.
      if (fm != null) {
         Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
         fm.ascent = paintMetrics.ascent;
         fm.descent = paintMetrics.descent;
         fm.top = paintMetrics.top;
         fm.bottom = paintMetrics.bottom;
      }

      // The width is the right edge of the bounds, which equals the drawable's width when its
      // bounds start at 0.
      return bounds.right;
   }
}
