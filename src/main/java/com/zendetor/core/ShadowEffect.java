/*
 * Turns a drop-shadow effect's five animated properties into a Paint shadow layer. The constructor
 * creates animations for color, opacity, direction, distance and radius, subscribes itself to each
 * and registers each with the layer. Any update marks the effect dirty and forwards to the
 * delegate. applyShadow recomputes the shadow only while dirty, so it must run after updates for
 * them to show.
 */
package com.zendetor.core;

import android.graphics.Color;
import android.graphics.Paint;

public final class ShadowEffect implements AnimationListener {

    public final AnimationListener delegate;

    public final ColorKeyframeAnimation shadowColor;
    public final FloatKeyframeAnimation shadowAlpha;
    public final FloatKeyframeAnimation shadowAngle;

    public final FloatKeyframeAnimation shadowDistance;

    public final FloatKeyframeAnimation shadowRadius;

    /**
     * Starts true so the first applyShadow call sets the paint.
     */
    public boolean dirty = true;

    public ShadowEffect(AnimationListener delegate, DrawingLayer baseLayer, DropShadowEffect shadowEffect) {
        this.delegate = delegate;
        this.shadowColor = (ColorKeyframeAnimation) ((AnimatableIntValue) shadowEffect.color).createAnimation();
        shadowColor.addUpdateListener(this);
        baseLayer.addAnimation(shadowColor);
        this.shadowAlpha = (FloatKeyframeAnimation) ((AnimatableFloatValue) shadowEffect.opacity).createAnimation();
        shadowAlpha.addUpdateListener(this);
        baseLayer.addAnimation(shadowAlpha);
        this.shadowAngle = (FloatKeyframeAnimation) ((AnimatableFloatValue) shadowEffect.direction).createAnimation();
        shadowAngle.addUpdateListener(this);
        baseLayer.addAnimation(shadowAngle);
        this.shadowDistance = (FloatKeyframeAnimation) ((AnimatableFloatValue) shadowEffect.distance).createAnimation();
        shadowDistance.addUpdateListener(this);
        baseLayer.addAnimation(shadowDistance);
        this.shadowRadius = (FloatKeyframeAnimation) ((AnimatableFloatValue) shadowEffect.radius).createAnimation();
        shadowRadius.addUpdateListener(this);
        baseLayer.addAnimation(shadowRadius);
    }

    @Override
    public final void markDirty() {
        dirty = true;
        delegate.markDirty();
    }

    public final void applyShadow(Paint paint) {
        if (!dirty) {
            return;
        }
        dirty = false;
        // 角度（度）转换为弧度
        double angle = ((Float) shadowAngle.getValue()).floatValue() * 0.017453292519943295;
        float radius = (Float) shadowDistance.getValue();
        float dx = (float) Math.sin(angle) * radius;
        // Direction is measured clockwise from straight up. At 0° dx is 0 and dy is -distance, at
        // 90° dx is distance and dy is about 0, and at 180° dy is +distance.
        float dy = (float) Math.cos(angle + Math.PI) * radius;
        int color = (Integer) shadowColor.getValue();
        // The rounded animated opacity replaces the color's own alpha channel.
        int finalColor = Color.argb(
                Math.round(((Float) shadowAlpha.getValue()).floatValue()),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );
        paint.setShadowLayer(((Float) shadowRadius.getValue()).floatValue(), dx, dy, finalColor);
    }

    public final void setListener(ValueCallback listener) {
        // Only the opacity animation gets the callback, and null removes any earlier one.
        if (listener == null) {
            shadowAlpha.setValueCallback(null);
            return;
        }
        shadowAlpha.setValueCallback(new AlphaValueCallback(listener));
    }

}
