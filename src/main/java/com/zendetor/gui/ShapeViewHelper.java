/*
 * Builds a rectangular GradientDrawable background for a view from styled ShapeView attributes:
 * solid fill, corner radii, stroke and gradient. The constructor reads every attribute into
 * mutable fields and, unless the XML supplied a non-colour background drawable, calls
 * applyBackground to turn those fields into a new drawable. The two setters change the gradient
 * colours or orientation later. They patch the current GradientDrawable in place when one exists
 * and rebuild through applyBackground otherwise. A colour of 0 and a value of -1 for gradient
 * settings both mean not set.
 */
package com.zendetor.gui;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class ShapeViewHelper {

    public final View view;
    /**
     * Uniform radius in pixels; when above zero it overrides the four per-corner values in
     * applyBackground.
     */
    public float cornerRadius;
    /**
     * Per-corner radii; applyBackground passes them as top-left, top-right, bottom-right,
     * bottom-left, so start always maps to the left edge.
     */
    public float cornerBottomStart;
    public float cornerBottomEnd;
    public float cornerTopStart;
    public float cornerTopEnd;
    /**
     * A value of 0 is treated as no solid fill.
     */
    public int solidColor;
    public int strokeWidth;
    public int strokeColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int gradientCenterColor;
    /**
     * -1 means unset; any other value is passed unchanged to setGradientType.
     */
    public int gradientType;
    /**
     * -1 means unset; 0 to 7 select an orientation in the order used by both switches below.
     */
    public int gradientOrientation;
    public float gradientCenterX;
    public float gradientCenterY;
    public float gradientRadius;
    public boolean gradientUseLevel;

    /**
     * The android:background drawable; only null or a ColorDrawable lets the generated shape
     * replace it.
     */
    public Drawable background;

    public ShapeViewHelper(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.view = view;
        // Declared outside the try so that finally can recycle the TypedArray even when a read
        // throws.
        TypedArray a = null;
        try {
            // If any read throws, the stack trace is printed and construction continues with the
            // fields read so far.
            a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, defStyleRes);
            // corner
            cornerRadius = a.getDimension(R.styleable.ShapeView_corner_radius, 0);
            // solid
            solidColor = a.getColor(R.styleable.ShapeView_solid_color, 0);
            // stoke
            strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_stroke_width, 0);
            strokeColor = a.getColor(R.styleable.ShapeView_stroke_color, 0);
            // corner
            cornerBottomStart = a.getDimension(R.styleable.ShapeView_corner_bottom_start, cornerRadius);
            cornerBottomEnd = a.getDimension(R.styleable.ShapeView_corner_bottom_end, cornerRadius);
            cornerTopStart = a.getDimension(R.styleable.ShapeView_corner_top_start, cornerRadius);
            cornerTopEnd = a.getDimension(R.styleable.ShapeView_corner_top_end, cornerRadius);
            // gradient
            gradientStartColor = a.getColor(R.styleable.ShapeView_gradient_start_color, 0);
            gradientCenterColor = a.getColor(R.styleable.ShapeView_gradient_center_color, 0);
            gradientEndColor = a.getColor(R.styleable.ShapeView_gradient_end_color, 0);
            // The -1 defaults mark type, orientation, centre and radius as unset, so
            // applyBackground leaves GradientDrawable's own defaults for them.
            gradientType = a.getInteger(R.styleable.ShapeView_gradient_type, -1);
            gradientOrientation = a.getInteger(R.styleable.ShapeView_gradient_orientation, -1);
            gradientCenterX = a.getDimension(R.styleable.ShapeView_gradient_center_x, -1);
            gradientCenterY = a.getDimension(R.styleable.ShapeView_gradient_center_y, -1);
            gradientRadius = a.getDimension(R.styleable.ShapeView_gradient_radius, -1);
            gradientUseLevel = a.getBoolean(R.styleable.ShapeView_gradient_use_level, false);

            background = a.getDrawable(R.styleable.ShapeView_android_background);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        // A drawable background from XML is kept. A plain colour background is replaced by the
        // generated shape, which does not reuse that colour.
        if (background == null || background instanceof ColorDrawable) {
            applyBackground();
        }
    }

    public final void applyBackground() {
        // A new drawable is built on each call, so the result depends only on the current field
        // values.
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        // solid color
        if (solidColor != 0) {
            bg.setColor(solidColor);
        }
        // corners
        if (cornerRadius > 0) {
            bg.setCornerRadius(cornerRadius);
        } else if (cornerTopStart != 0 || cornerTopEnd != 0 || cornerBottomEnd != 0 || cornerBottomStart != 0) {
            // Each corner takes an x and a y radius, so every value appears twice.
            bg.setCornerRadii(new float[]{
                    cornerTopStart, cornerTopStart,
                    cornerTopEnd, cornerTopEnd,
                    cornerBottomEnd, cornerBottomEnd,
                    cornerBottomStart, cornerBottomStart
            });
        }
        // stroke
        if (strokeWidth > 0 && strokeColor != 0) {
            bg.setStroke(strokeWidth, strokeColor);
        }
        // gradient
        bg.setUseLevel(gradientUseLevel);
        if (gradientRadius != -1) {
            bg.setGradientRadius(gradientRadius);
        }
        // The centre is only applied when both coordinates are set.
        if (gradientCenterX != -1 && gradientCenterY != -1) {
            bg.setGradientCenter(gradientCenterX, gradientCenterY);
        }
        if (gradientOrientation != -1) {
            // Codes outside 0..7 match no case and keep TOP_BOTTOM.
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            switch (gradientOrientation) {
                case 0:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 1:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 4:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 5:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 6:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 7:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
            bg.setOrientation(orientation);
        }
        if (gradientType != -1) {
            bg.setGradientType(gradientType);
        }
        // Both start and end colours must be non-zero, and a non-zero centre colour makes three
        // stops. These colours take the place of the solid colour set above.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            if (gradientCenterColor != 0)
                bg.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
            else
                bg.setColors(new int[]{gradientStartColor, gradientEndColor});
        }
        // Replaces whatever background the view had.
        view.setBackground(bg);
    }

    /**
     * Stores the colours as start, optional centre and end, then clears solidColor so that a later
     * rebuild draws the gradient instead of a fill.
     */
    public final void setGradientColors(int[] colors) {
        // Fewer than two colours cannot form a gradient, so this throws.
        if (colors.length < 2) {
            throw new RuntimeException("colors length < 2");
        }
        gradientStartColor = colors[0];
        // For {red, blue}, start is red, centre 0 and end blue; with three or more colours, the
        // first three fill start, centre and end.
        if (colors.length == 2) {
            gradientCenterColor = 0;
            gradientEndColor = colors[1];
        } else {
            gradientCenterColor = colors[1];
            gradientEndColor = colors[2];
        }
        solidColor = 0;
        // An existing GradientDrawable is patched in place and keeps its corners and stroke.
        // setColor(0) clears its solid fill before the gradient colours are set.
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(0);
            ((GradientDrawable) view.getBackground()).setColors(colors);
        } else {
            applyBackground();
        }
    }

    /**
     * Records the orientation as its 0..7 code so a later rebuild reproduces it, then applies it
     * to the current drawable or rebuilds.
     */
    public final void setGradientOrientation(GradientDrawable.Orientation orientation) {
        switch (orientation) {
            case TOP_BOTTOM:
                gradientOrientation = 0;
                break;
            case TR_BL:
                gradientOrientation = 1;
                break;
            case RIGHT_LEFT:
                gradientOrientation = 2;
                break;
            case BR_TL:
                gradientOrientation = 3;
                break;
            case BOTTOM_TOP:
                gradientOrientation = 4;
                break;
            case BL_TR:
                gradientOrientation = 5;
                break;
            case LEFT_RIGHT:
                gradientOrientation = 6;
                break;
            case TL_BR:
                gradientOrientation = 7;
                break;
            default:
                gradientOrientation = 0;
                break;
        }
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setOrientation(orientation);
        } else {
            applyBackground();
        }
    }
}
