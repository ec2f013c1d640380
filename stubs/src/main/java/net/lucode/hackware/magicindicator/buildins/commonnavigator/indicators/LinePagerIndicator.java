/* Stand-in for MagicIndicator (a JitPack-only library): a line under the selected tab title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is as wide as the title's content. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the width given by setLineWidth. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors;
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private float xOffset;
    private float roundRadius;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As high as the line and its offset from the bottom, not as high as the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(lineHeight + yOffset), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty() || selected >= positions.size()) {
            return;
        }
        PositionData data = positions.get(selected);
        float left;
        float right;
        if (mode == MODE_EXACTLY) {
            left = data.horizontalCenter() - lineWidth / 2;
            right = data.horizontalCenter() + lineWidth / 2;
        } else {
            // MODE_WRAP_CONTENT and MODE_MATCH_EDGE both use the title's outer edges here, as this
            // PositionData has no content edges; MagicIndicator narrows the line to the title's
            // content in MODE_WRAP_CONTENT.
            left = data.mLeft + xOffset;
            right = data.mRight - xOffset;
        }
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (colors != null && !colors.isEmpty()) {
            paint.setColor(colors.get(selected % colors.size()));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    /**
     * Empty in this stub: MagicIndicator moves the line and blends its colours while the pages
     * scroll, whereas here the line jumps only when onPageSelected names the new tab.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Paint getPaint() {
        return paint;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
