/*
 * Immutable description of a shape fill (name, enabled flag, fill type, animated color and
 * opacity, anti-aliasing) that produces its drawable content on demand.
 */
package com.zendetor.core;

import android.graphics.Path;

/**
 * 形状填充
 */
public final class ShapeFill implements ShapeModel {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableIntValue color;
    public final AnimatableIntValue opacity;

    public final boolean antiAlias;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableIntValue color,
            AnimatableIntValue opacity, boolean antiAlias) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.antiAlias = antiAlias;
    }

    @Override
    public final DrawContent createContent(AnimatedDrawable drawable, LayerModel layer, DrawingLayer baseLayer) {
        // Each call builds a new FillShapeContent from the drawable, the base layer and this
        // model.
        return new FillShapeContent(drawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only the fillEnabled value appears in the string.
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" +
                fillEnabled +
                '}';
    }
}
