/*
 * A Paint whose mode picks its behavior: in mode 0, set by the no-arg and PorterDuff constructors,
 * setAlpha clamps its argument to 0..255 and setTextLocales is ignored, while any other mode,
 * given through the two-int constructor, passes both calls straight to Paint.
 */
package com.zendetor.core;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaSafePaint extends Paint {
    // Mode 0 clamps alpha and ignores text locales; other modes defer to Paint.
    public final int mode;

    public AlphaSafePaint() {
        super();
        this.mode = 0;
    }

    public AlphaSafePaint(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 30) {
                    PointF pointF = A50.a;
                    int min = Math.min(255, i);
                    int max = Math.max(0, min);
                    super.setAlpha(max);
                    return;
                }
                int color = getColor();
                PointF pointF2 = A50.a;
                int min2 = Math.min(255, i);
                int max2 = Math.max(0, min2);
                // Below API 30 the alpha replaces the color's top byte and keeps its RGB bits:
                // color 0x80FF0000 with i=300 clamps to 255 and gives 0xFFFF0000.
                setColor((max2 << 24) | (color & 16777215));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    private final void applyLocales(LocaleList locales) {
    }

    public AlphaSafePaint(PorterDuff.Mode mode) {
        // Flag 1 is anti-aliasing, and the xfermode applies the given PorterDuff mode.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList locales) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(locales);
                return;
        }
    }
}
