/* Stand-in for CircleProgress's DonutProgress (com.github.lzyzsd, not on Maven Central in this package): a ring
   whose filled arc shows progress out of 100, as the NFT screens use it for the 3D model download. */
package com.github.lzyzsd.circleprogresskt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        oval.set(4f, 4f, getWidth() - 4f, getHeight() - 4f);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        paint.setColor(Color.rgb(0x4C, 0x7C, 0xF3));
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint);
    }
}
